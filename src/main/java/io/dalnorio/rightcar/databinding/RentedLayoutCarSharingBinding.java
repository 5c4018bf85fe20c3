/*
 * Holds typed references to each view of the rented_layout_car_sharing layout that carries an ID,
 * so calling code can reach them without repeated lookups. Either inflate overload inflates the
 * layout and hands the new root to bind. bind looks up each ID in a fixed order, wraps included
 * sub-layouts in their own binding types, and builds an instance through the private constructor.
 * The first missing ID stops the lookups and is reported as a NullPointerException naming that ID.
 * Instances share no state; each keeps only the views found when it was bound.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoCarView;

/**
 * Every reference is final and set once in the constructor, so an instance stays tied to the view
 * tree it was bound to; a new tree needs a new instance from bind or inflate.
 */
public final class RentedLayoutCarSharingBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the same root for nestedScroll, so both fields point to one
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a nested binding rather than a View, so the included sub-layout's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersForCarSharingBinding additionalHelpersLayout;

  @NonNull
  public final ConstraintLayout additionalLayout;

  @NonNull
  public final RecyclerView commandRV;

  @NonNull
  public final AppCompatTextView currentRentSumTV;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  /**
   * Same object as rootView: bind casts the bound root instead of finding this view by ID.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView objectGetDirectionInfoAddress;

  @NonNull
  public final MaterialCardView objectGetDirectionInfoCard;

  @NonNull
  public final ConstraintLayout objectGetDirectionInfoCardRoot;

  @NonNull
  public final AppCompatImageView objectGetDirectionInfoChevron;

  @NonNull
  public final AppCompatTextView objectGetDirectionInfoLabel;

  @NonNull
  public final ObjectInfoCarView objectInfoCarView;

  /**
   * Nested binding for an included sub-layout, as are objectRentedState, objectReservedState and
   * objectTariffInfoCard; each was checked by its own bind call before this instance was built.
   */
  @NonNull
  public final RentStateDebtorErrorCardBinding objectRentStateDebtorCard;

  @NonNull
  public final MaterialCardView objectRentStateInfoCard;

  @NonNull
  public final MaterialCardView objectRentStateObjectCard;

  @NonNull
  public final RentStateRentedBlockForCarSharingBinding objectRentedState;

  @NonNull
  public final RentStateReservedBlockForKickSharingBinding objectReservedState;

  @NonNull
  public final RentalTariffMiniInfoWithRvDetailsBinding objectTariffInfoCard;

  @NonNull
  public final MaterialButton rentedParkStateGoTakenBnt;

  @NonNull
  public final MaterialButton rentedParkStateRentCompleteBnt;

  @NonNull
  public final MaterialButton rentedTakenStateGoParkBnt;

  @NonNull
  public final MaterialButton rentedTakenStateRentCompleteBnt;

  @NonNull
  public final MaterialButton reservedStateCancelReserveBnt;

  @NonNull
  public final MaterialButton reservedStateGoRentBnt;

  @NonNull
  public final AppCompatTextView reservedStateHoldDescription;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed a null check there.
   */
  private RentedLayoutCarSharingBinding(@NonNull NestedScrollView rootView,
      @NonNull RentalAdditionalBlockHelpersForCarSharingBinding additionalHelpersLayout,
      @NonNull ConstraintLayout additionalLayout, @NonNull RecyclerView commandRV,
      @NonNull AppCompatTextView currentRentSumTV, @NonNull AppCompatImageView dialogSwipe,
      @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatTextView objectGetDirectionInfoAddress,
      @NonNull MaterialCardView objectGetDirectionInfoCard,
      @NonNull ConstraintLayout objectGetDirectionInfoCardRoot,
      @NonNull AppCompatImageView objectGetDirectionInfoChevron,
      @NonNull AppCompatTextView objectGetDirectionInfoLabel,
      @NonNull ObjectInfoCarView objectInfoCarView,
      @NonNull RentStateDebtorErrorCardBinding objectRentStateDebtorCard,
      @NonNull MaterialCardView objectRentStateInfoCard,
      @NonNull MaterialCardView objectRentStateObjectCard,
      @NonNull RentStateRentedBlockForCarSharingBinding objectRentedState,
      @NonNull RentStateReservedBlockForKickSharingBinding objectReservedState,
      @NonNull RentalTariffMiniInfoWithRvDetailsBinding objectTariffInfoCard,
      @NonNull MaterialButton rentedParkStateGoTakenBnt,
      @NonNull MaterialButton rentedParkStateRentCompleteBnt,
      @NonNull MaterialButton rentedTakenStateGoParkBnt,
      @NonNull MaterialButton rentedTakenStateRentCompleteBnt,
      @NonNull MaterialButton reservedStateCancelReserveBnt,
      @NonNull MaterialButton reservedStateGoRentBnt,
      @NonNull AppCompatTextView reservedStateHoldDescription) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.additionalLayout = additionalLayout;
    this.commandRV = commandRV;
    this.currentRentSumTV = currentRentSumTV;
    this.dialogSwipe = dialogSwipe;
    this.nestedScroll = nestedScroll;
    this.objectGetDirectionInfoAddress = objectGetDirectionInfoAddress;
    this.objectGetDirectionInfoCard = objectGetDirectionInfoCard;
    this.objectGetDirectionInfoCardRoot = objectGetDirectionInfoCardRoot;
    this.objectGetDirectionInfoChevron = objectGetDirectionInfoChevron;
    this.objectGetDirectionInfoLabel = objectGetDirectionInfoLabel;
    this.objectInfoCarView = objectInfoCarView;
    this.objectRentStateDebtorCard = objectRentStateDebtorCard;
    this.objectRentStateInfoCard = objectRentStateInfoCard;
    this.objectRentStateObjectCard = objectRentStateObjectCard;
    this.objectRentedState = objectRentedState;
    this.objectReservedState = objectReservedState;
    this.objectTariffInfoCard = objectTariffInfoCard;
    this.rentedParkStateGoTakenBnt = rentedParkStateGoTakenBnt;
    this.rentedParkStateRentCompleteBnt = rentedParkStateRentCompleteBnt;
    this.rentedTakenStateGoParkBnt = rentedTakenStateGoParkBnt;
    this.rentedTakenStateRentCompleteBnt = rentedTakenStateRentCompleteBnt;
    this.reservedStateCancelReserveBnt = reservedStateCancelReserveBnt;
    this.reservedStateGoRentBnt = reservedStateGoRentBnt;
    this.reservedStateHoldDescription = reservedStateHoldDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return type narrows View to NestedScrollView, so callers can use scroll
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static RentedLayoutCarSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentedLayoutCarSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachment stays
    // false so the call returns the layout's own root rather than the parent; that is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.rented_layout_car_sharing, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing ID throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required ID is absent and ClassCastException if rootView is
   * not a NestedScrollView; the nested bind calls can also throw for views missing inside their
   * sub-layouts.
   */
  @NonNull
  public static RentedLayoutCarSharingBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID that was not found.
    int id;
    // Labeled block: each break jumps past the return to the error path below, so the block
    // returns normally only when every lookup succeeded.
    missingId: {
      id = R.id.additionalHelpersLayout;
      // Included sub-layouts are fetched as plain Views and then passed to their own binding's
      // bind, which checks the views inside them.
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      RentalAdditionalBlockHelpersForCarSharingBinding binding_additionalHelpersLayout = RentalAdditionalBlockHelpersForCarSharingBinding.bind(additionalHelpersLayout);

      id = R.id.additionalLayout;
      ConstraintLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.commandRV;
      RecyclerView commandRV = ViewBindings.findChildViewById(rootView, id);
      if (commandRV == null) {
        break missingId;
      }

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

      // No lookup or null check here: the root itself fills this field, so a cast is enough.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.objectGetDirectionInfoAddress;
      AppCompatTextView objectGetDirectionInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (objectGetDirectionInfoAddress == null) {
        break missingId;
      }

      id = R.id.objectGetDirectionInfoCard;
      MaterialCardView objectGetDirectionInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectGetDirectionInfoCard == null) {
        break missingId;
      }

      id = R.id.objectGetDirectionInfoCardRoot;
      ConstraintLayout objectGetDirectionInfoCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (objectGetDirectionInfoCardRoot == null) {
        break missingId;
      }

      id = R.id.objectGetDirectionInfoChevron;
      AppCompatImageView objectGetDirectionInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (objectGetDirectionInfoChevron == null) {
        break missingId;
      }

      id = R.id.objectGetDirectionInfoLabel;
      AppCompatTextView objectGetDirectionInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (objectGetDirectionInfoLabel == null) {
        break missingId;
      }

      id = R.id.objectInfoCarView;
      ObjectInfoCarView objectInfoCarView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoCarView == null) {
        break missingId;
      }

      id = R.id.objectRentStateDebtorCard;
      View objectRentStateDebtorCard = ViewBindings.findChildViewById(rootView, id);
      if (objectRentStateDebtorCard == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this bind throws before the remaining
      // IDs in this method are checked.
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
      RentStateRentedBlockForCarSharingBinding binding_objectRentedState = RentStateRentedBlockForCarSharingBinding.bind(objectRentedState);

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

      // Arguments are matched to the constructor by position; swapping two of the same type, such
      // as two MaterialButtons, would still compile but bind the wrong views. rootView is cast
      // again here, so the same NestedScrollView fills both rootView and nestedScroll.
      return new RentedLayoutCarSharingBinding((NestedScrollView) rootView, binding_additionalHelpersLayout,
          additionalLayout, commandRV, currentRentSumTV, dialogSwipe, nestedScroll,
          objectGetDirectionInfoAddress, objectGetDirectionInfoCard, objectGetDirectionInfoCardRoot,
          objectGetDirectionInfoChevron, objectGetDirectionInfoLabel, objectInfoCarView,
          binding_objectRentStateDebtorCard, objectRentStateInfoCard, objectRentStateObjectCard,
          binding_objectRentedState, binding_objectReservedState, binding_objectTariffInfoCard,
          rentedParkStateGoTakenBnt, rentedParkStateRentCompleteBnt, rentedTakenStateGoParkBnt,
          rentedTakenStateRentCompleteBnt, reservedStateCancelReserveBnt, reservedStateGoRentBnt,
          reservedStateHoldDescription);
    }
    // Reached only through a break, with id holding the failed lookup's ID. That ID is turned into
    // its resource name, which has the form package:id/entry, for example ending in id/commandRV
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID in lookup order; IDs after it were never
    // checked, so fixing one may expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
