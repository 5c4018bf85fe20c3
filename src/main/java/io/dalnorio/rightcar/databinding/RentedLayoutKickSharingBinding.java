/*
 * Turns an inflated rented_layout_kick_sharing tree, whose root is a NestedScrollView, into one
 * object with a typed final field for each required child view, plus six nested bindings for
 * included sub-layouts. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up each id under the root in a fixed
 * order and builds the nested bindings as it reaches them. It then either calls the private
 * constructor with everything it found or throws NullPointerException naming the first id that was
 * not found. No field changes after construction.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoBicycleView;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoBoatView;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoCarView;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoScooterView;

/**
 * Instances come only from bind through the private constructor, so a caller holding one can rely
 * on every public field being non-null and fixed for the binding's life.
 */
public final class RentedLayoutKickSharingBinding implements ViewBinding {
  /**
   * Holds the same object as nestedScroll, because bind casts its single rootView argument for
   * both, so getRoot() == nestedScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for an included sub-layout; bind builds it by calling that binding's own bind
   * on the child view, so that child's required views are checked as well.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersForKickSharingBinding additionalHelpersLayout;

  @NonNull
  public final ConstraintLayout additionalLayout;

  @NonNull
  public final ItemAdditionalFunctionsBinding commandLayout;

  @NonNull
  public final AppCompatTextView currentRentSumTV;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  /**
   * Not looked up by id: bind fills it with the root itself, so changes made through this field
   * and through getRoot() reach the same view.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ObjectInfoBicycleView objectInfoBicycleView;

  @NonNull
  public final ObjectInfoBoatView objectInfoBoatView;

  @NonNull
  public final ObjectInfoCarView objectInfoCarView;

  @NonNull
  public final ObjectInfoScooterView objectInfoScooterView;

  @NonNull
  public final AppCompatTextView objectMechanicLockCodeText;

  @NonNull
  public final MaterialCardView objectMechanicLockInfoCard;

  @NonNull
  public final RentStateDebtorErrorCardBinding objectRentStateDebtorCard;

  @NonNull
  public final MaterialCardView objectRentStateInfoCard;

  @NonNull
  public final MaterialCardView objectRentStateObjectCard;

  @NonNull
  public final RentStateRentedBlockForKickSharingBinding objectRentedState;

  @NonNull
  public final RentStateReservedBlockForKickSharingBinding objectReservedState;

  @NonNull
  public final RentalTariffMiniInfoWithRvDetailsBinding objectTariffInfoCard;

  @NonNull
  public final MaterialCardView rentedMainCommandBnt;

  /**
   * Barriers are ConstraintLayout helper views; bind still requires each one to be found by id,
   * like any other child.
   */
  @NonNull
  public final Barrier rentedParkStateButtonsBarrier;

  @NonNull
  public final MaterialButton rentedParkStateGoTakenBnt;

  @NonNull
  public final MaterialButton rentedParkStateRentCompleteBnt;

  @NonNull
  public final Barrier rentedTakenStateButtonsBarrier;

  @NonNull
  public final MaterialButton rentedTakenStateGoParkBnt;

  @NonNull
  public final MaterialButton rentedTakenStateRentCompleteBnt;

  @NonNull
  public final Barrier reservedStateButtonsBarrier;

  @NonNull
  public final MaterialButton reservedStateCancelReserveBnt;

  @NonNull
  public final MaterialButton reservedStateGoRentBnt;

  @NonNull
  public final AppCompatTextView reservedStateHoldDescription;

  @NonNull
  public final MaterialCardView showMoreCommandsBtn;

  private RentedLayoutKickSharingBinding(@NonNull NestedScrollView rootView,
      @NonNull RentalAdditionalBlockHelpersForKickSharingBinding additionalHelpersLayout,
      @NonNull ConstraintLayout additionalLayout, @NonNull ItemAdditionalFunctionsBinding commandLayout,
      @NonNull AppCompatTextView currentRentSumTV, @NonNull AppCompatImageView dialogSwipe,
      @NonNull NestedScrollView nestedScroll, @NonNull ObjectInfoBicycleView objectInfoBicycleView,
      @NonNull ObjectInfoBoatView objectInfoBoatView, @NonNull ObjectInfoCarView objectInfoCarView,
      @NonNull ObjectInfoScooterView objectInfoScooterView,
      @NonNull AppCompatTextView objectMechanicLockCodeText,
      @NonNull MaterialCardView objectMechanicLockInfoCard,
      @NonNull RentStateDebtorErrorCardBinding objectRentStateDebtorCard,
      @NonNull MaterialCardView objectRentStateInfoCard,
      @NonNull MaterialCardView objectRentStateObjectCard,
      @NonNull RentStateRentedBlockForKickSharingBinding objectRentedState,
      @NonNull RentStateReservedBlockForKickSharingBinding objectReservedState,
      @NonNull RentalTariffMiniInfoWithRvDetailsBinding objectTariffInfoCard,
      @NonNull MaterialCardView rentedMainCommandBnt, @NonNull Barrier rentedParkStateButtonsBarrier,
      @NonNull MaterialButton rentedParkStateGoTakenBnt,
      @NonNull MaterialButton rentedParkStateRentCompleteBnt,
      @NonNull Barrier rentedTakenStateButtonsBarrier,
      @NonNull MaterialButton rentedTakenStateGoParkBnt,
      @NonNull MaterialButton rentedTakenStateRentCompleteBnt,
      @NonNull Barrier reservedStateButtonsBarrier,
      @NonNull MaterialButton reservedStateCancelReserveBnt,
      @NonNull MaterialButton reservedStateGoRentBnt,
      @NonNull AppCompatTextView reservedStateHoldDescription,
      @NonNull MaterialCardView showMoreCommandsBtn) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.additionalLayout = additionalLayout;
    this.commandLayout = commandLayout;
    this.currentRentSumTV = currentRentSumTV;
    this.dialogSwipe = dialogSwipe;
    this.nestedScroll = nestedScroll;
    this.objectInfoBicycleView = objectInfoBicycleView;
    this.objectInfoBoatView = objectInfoBoatView;
    this.objectInfoCarView = objectInfoCarView;
    this.objectInfoScooterView = objectInfoScooterView;
    this.objectMechanicLockCodeText = objectMechanicLockCodeText;
    this.objectMechanicLockInfoCard = objectMechanicLockInfoCard;
    this.objectRentStateDebtorCard = objectRentStateDebtorCard;
    this.objectRentStateInfoCard = objectRentStateInfoCard;
    this.objectRentStateObjectCard = objectRentStateObjectCard;
    this.objectRentedState = objectRentedState;
    this.objectReservedState = objectReservedState;
    this.objectTariffInfoCard = objectTariffInfoCard;
    this.rentedMainCommandBnt = rentedMainCommandBnt;
    this.rentedParkStateButtonsBarrier = rentedParkStateButtonsBarrier;
    this.rentedParkStateGoTakenBnt = rentedParkStateGoTakenBnt;
    this.rentedParkStateRentCompleteBnt = rentedParkStateRentCompleteBnt;
    this.rentedTakenStateButtonsBarrier = rentedTakenStateButtonsBarrier;
    this.rentedTakenStateGoParkBnt = rentedTakenStateGoParkBnt;
    this.rentedTakenStateRentCompleteBnt = rentedTakenStateRentCompleteBnt;
    this.reservedStateButtonsBarrier = reservedStateButtonsBarrier;
    this.reservedStateCancelReserveBnt = reservedStateCancelReserveBnt;
    this.reservedStateGoRentBnt = reservedStateGoRentBnt;
    this.reservedStateHoldDescription = reservedStateHoldDescription;
    this.showMoreCommandsBtn = showMoreCommandsBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that was given to bind, the same object as the public
    // nestedScroll field.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RentedLayoutKickSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentedLayoutKickSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated layout root rather than
    // parent; parent, when given, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.rented_layout_kick_sharing, parent, false);
    // When attachToParent is true, parent must be non-null, since a null parent makes the addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: its descendants are searched by id in the
   * order below, and it must itself be a NestedScrollView or the cast for nestedScroll fails.
   */
  @NonNull
  public static RentedLayoutKickSharingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing id is
    // reported: if dialogSwipe and showMoreCommandsBtn were both absent, the block breaks at
    // dialogSwipe and the message names dialogSwipe alone.
    missingId: {
      id = R.id.additionalHelpersLayout;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which sends control to the throw after the block.
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // that binding with the inner id, before any later id here is checked.
      RentalAdditionalBlockHelpersForKickSharingBinding binding_additionalHelpersLayout = RentalAdditionalBlockHelpersForKickSharingBinding.bind(additionalHelpersLayout);

      id = R.id.additionalLayout;
      // The generic result is cast to the variable's type on assignment, so a view found under
      // this id but of another class throws ClassCastException instead of reaching the
      // missing-view message.
      ConstraintLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.commandLayout;
      View commandLayout = ViewBindings.findChildViewById(rootView, id);
      if (commandLayout == null) {
        break missingId;
      }
      ItemAdditionalFunctionsBinding binding_commandLayout = ItemAdditionalFunctionsBinding.bind(commandLayout);

      id = R.id.currentRentSumTV;
      AppCompatTextView currentRentSumTV = ViewBindings.findChildViewById(rootView, id);
      if (currentRentSumTV == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged; a root that is not a NestedScrollView
      // throws ClassCastException here, but only after the five lookups above have passed.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.objectInfoBicycleView;
      ObjectInfoBicycleView objectInfoBicycleView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBicycleView == null) {
        break missingId;
      }

      id = R.id.objectInfoBoatView;
      ObjectInfoBoatView objectInfoBoatView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBoatView == null) {
        break missingId;
      }

      id = R.id.objectInfoCarView;
      ObjectInfoCarView objectInfoCarView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoCarView == null) {
        break missingId;
      }

      id = R.id.objectInfoScooterView;
      ObjectInfoScooterView objectInfoScooterView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoScooterView == null) {
        break missingId;
      }

      id = R.id.objectMechanicLockCodeText;
      AppCompatTextView objectMechanicLockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (objectMechanicLockCodeText == null) {
        break missingId;
      }

      id = R.id.objectMechanicLockInfoCard;
      MaterialCardView objectMechanicLockInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectMechanicLockInfoCard == null) {
        break missingId;
      }

      id = R.id.objectRentStateDebtorCard;
      View objectRentStateDebtorCard = ViewBindings.findChildViewById(rootView, id);
      if (objectRentStateDebtorCard == null) {
        break missingId;
      }
      RentStateDebtorErrorCardBinding binding_objectRentStateDebtorCard = RentStateDebtorErrorCardBinding.bind(objectRentStateDebtorCard);

      id = R.id.objectRentStateInfoCard;
      MaterialCardView objectRentStateInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectRentStateInfoCard == null) {
        break missingId;
      }

      id = R.id.objectRentStateObjectCard;
      MaterialCardView objectRentStateObjectCard = ViewBindings.findChildViewById(rootView, id);
      if (objectRentStateObjectCard == null) {
        break missingId;
      }

      id = R.id.objectRentedState;
      View objectRentedState = ViewBindings.findChildViewById(rootView, id);
      if (objectRentedState == null) {
        break missingId;
      }
      // objectRentedState is bound before objectReservedState, so if both included layouts lack
      // views, the rented block's inner id is the one reported.
      RentStateRentedBlockForKickSharingBinding binding_objectRentedState = RentStateRentedBlockForKickSharingBinding.bind(objectRentedState);

      id = R.id.objectReservedState;
      View objectReservedState = ViewBindings.findChildViewById(rootView, id);
      if (objectReservedState == null) {
        break missingId;
      }
      RentStateReservedBlockForKickSharingBinding binding_objectReservedState = RentStateReservedBlockForKickSharingBinding.bind(objectReservedState);

      id = R.id.objectTariffInfoCard;
      View objectTariffInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectTariffInfoCard == null) {
        break missingId;
      }
      RentalTariffMiniInfoWithRvDetailsBinding binding_objectTariffInfoCard = RentalTariffMiniInfoWithRvDetailsBinding.bind(objectTariffInfoCard);

      id = R.id.rentedMainCommandBnt;
      MaterialCardView rentedMainCommandBnt = ViewBindings.findChildViewById(rootView, id);
      if (rentedMainCommandBnt == null) {
        break missingId;
      }

      id = R.id.rentedParkStateButtonsBarrier;
      Barrier rentedParkStateButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rentedParkStateButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.rentedParkStateGoTakenBnt;
      MaterialButton rentedParkStateGoTakenBnt = ViewBindings.findChildViewById(rootView, id);
      if (rentedParkStateGoTakenBnt == null) {
        break missingId;
      }

      id = R.id.rentedParkStateRentCompleteBnt;
      MaterialButton rentedParkStateRentCompleteBnt = ViewBindings.findChildViewById(rootView, id);
      if (rentedParkStateRentCompleteBnt == null) {
        break missingId;
      }

      id = R.id.rentedTakenStateButtonsBarrier;
      Barrier rentedTakenStateButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rentedTakenStateButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.rentedTakenStateGoParkBnt;
      MaterialButton rentedTakenStateGoParkBnt = ViewBindings.findChildViewById(rootView, id);
      if (rentedTakenStateGoParkBnt == null) {
        break missingId;
      }

      id = R.id.rentedTakenStateRentCompleteBnt;
      MaterialButton rentedTakenStateRentCompleteBnt = ViewBindings.findChildViewById(rootView, id);
      if (rentedTakenStateRentCompleteBnt == null) {
        break missingId;
      }

      id = R.id.reservedStateButtonsBarrier;
      Barrier reservedStateButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.reservedStateCancelReserveBnt;
      MaterialButton reservedStateCancelReserveBnt = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateCancelReserveBnt == null) {
        break missingId;
      }

      id = R.id.reservedStateGoRentBnt;
      MaterialButton reservedStateGoRentBnt = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateGoRentBnt == null) {
        break missingId;
      }

      id = R.id.reservedStateHoldDescription;
      AppCompatTextView reservedStateHoldDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateHoldDescription == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required id was found and every nested
      // binding was built.
      id = R.id.showMoreCommandsBtn;
      MaterialCardView showMoreCommandsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreCommandsBtn == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same instance as
      // nestedScroll; arguments must follow the constructor's parameter order, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new RentedLayoutKickSharingBinding((NestedScrollView) rootView,
          binding_additionalHelpersLayout, additionalLayout, binding_commandLayout, currentRentSumTV,
          dialogSwipe, nestedScroll, objectInfoBicycleView, objectInfoBoatView, objectInfoCarView,
          objectInfoScooterView, objectMechanicLockCodeText, objectMechanicLockInfoCard,
          binding_objectRentStateDebtorCard, objectRentStateInfoCard, objectRentStateObjectCard,
          binding_objectRentedState, binding_objectReservedState, binding_objectTariffInfoCard,
          rentedMainCommandBnt, rentedParkStateButtonsBarrier, rentedParkStateGoTakenBnt,
          rentedParkStateRentCompleteBnt, rentedTakenStateButtonsBarrier, rentedTakenStateGoParkBnt,
          rentedTakenStateRentCompleteBnt, reservedStateButtonsBarrier, reservedStateCancelReserveBnt,
          reservedStateGoRentBnt, reservedStateHoldDescription, showMoreCommandsBtn);
    }
    // This runs only after a break, with id holding the first missing view. getResourceName gives
    // the package:type/entry form, so an absent currentRentSumTV reads "Missing required view with
    // ID: io.dalnorio.rightcar:id/currentRentSumTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
