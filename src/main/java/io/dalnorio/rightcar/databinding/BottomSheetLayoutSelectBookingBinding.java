/*
 * Wraps the booking bottom-sheet layout so callers get typed references to its views instead of
 * repeated id lookups. The inflate overloads build the view tree from
 * R.layout.bottom_sheet_layout_select_booking and hand it to bind. bind searches the tree for each
 * required id in a fixed order. It either builds an instance holding every reference or throws on
 * the first id it cannot find. Three included sub-layouts are exposed as their own binding objects
 * rather than as views. An instance holds references only; reading or changing view state is left
 * to the caller.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoBicycleView;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoBoatView;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoCarView;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoScooterView;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * tree it was bound from; a re-inflated tree needs a new binding.
 */
public final class BottomSheetLayoutSelectBookingBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, exposed through getRoot; it is the same object as
   * the public root field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout additionalLayout;

  @NonNull
  public final MaterialButton btnObjectRegistrationStart;

  @NonNull
  public final MaterialButton btnObjectReserveStart;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout fullContentLayout;

  /**
   * A nested binding built from the included view, so that layout's own children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ButtonGoBackToObjectsListBinding goBackToObjectsListBtn;

  @NonNull
  public final MaterialCardView insuranceCard;

  @NonNull
  public final AppCompatTextView insuranceCheckMore;

  @NonNull
  public final AppCompatTextView insuranceCost;

  @NonNull
  public final AppCompatTextView insuranceLabel;

  @NonNull
  public final SwitchMaterial insuranceSwitch;

  @NonNull
  public final MaterialButton modelInfoButton;

  @NonNull
  public final MaterialCardView modelInfoCard;

  /**
   * bind requires all four object info views, so the layout must contain each of them; this class
   * holds them side by side and does not choose between them.
   */
  @NonNull
  public final ObjectInfoBicycleView objectInfoBicycleView;

  @NonNull
  public final ObjectInfoBoatView objectInfoBoatView;

  @NonNull
  public final ObjectInfoCarView objectInfoCarView;

  @NonNull
  public final ObjectInfoScooterView objectInfoScooterView;

  @NonNull
  public final MaterialCardView objectMainInfoCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public alias of the root: bind casts the same view it was given, so root == getRoot().
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ObjectSelectedInfoSubscriptionActiveBinding subscriptionActiveLayout;

  @NonNull
  public final ConstraintLayout subscriptionContentLayout;

  @NonNull
  public final ObjectSelectedInfoSubscriptionForBuyBinding subscriptionForBuyLayout;

  @NonNull
  public final ConstraintLayout subscriptionInfoLayout;

  @NonNull
  public final AppCompatImageView swipe;

  @NonNull
  public final AppCompatTextView tariffsLabel;

  @NonNull
  public final RecyclerView tariffsRV;

  /**
   * Private so instances come only from bind, which passes a non-null reference for every argument
   * after checking each lookup.
   */
  private BottomSheetLayoutSelectBookingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout additionalLayout, @NonNull MaterialButton btnObjectRegistrationStart,
      @NonNull MaterialButton btnObjectReserveStart, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout fullContentLayout,
      @NonNull ButtonGoBackToObjectsListBinding goBackToObjectsListBtn,
      @NonNull MaterialCardView insuranceCard, @NonNull AppCompatTextView insuranceCheckMore,
      @NonNull AppCompatTextView insuranceCost, @NonNull AppCompatTextView insuranceLabel,
      @NonNull SwitchMaterial insuranceSwitch, @NonNull MaterialButton modelInfoButton,
      @NonNull MaterialCardView modelInfoCard,
      @NonNull ObjectInfoBicycleView objectInfoBicycleView,
      @NonNull ObjectInfoBoatView objectInfoBoatView, @NonNull ObjectInfoCarView objectInfoCarView,
      @NonNull ObjectInfoScooterView objectInfoScooterView,
      @NonNull MaterialCardView objectMainInfoCard, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat root,
      @NonNull ObjectSelectedInfoSubscriptionActiveBinding subscriptionActiveLayout,
      @NonNull ConstraintLayout subscriptionContentLayout,
      @NonNull ObjectSelectedInfoSubscriptionForBuyBinding subscriptionForBuyLayout,
      @NonNull ConstraintLayout subscriptionInfoLayout, @NonNull AppCompatImageView swipe,
      @NonNull AppCompatTextView tariffsLabel, @NonNull RecyclerView tariffsRV) {
    this.rootView = rootView;
    this.additionalLayout = additionalLayout;
    this.btnObjectRegistrationStart = btnObjectRegistrationStart;
    this.btnObjectReserveStart = btnObjectReserveStart;
    this.contentLayout = contentLayout;
    this.fullContentLayout = fullContentLayout;
    this.goBackToObjectsListBtn = goBackToObjectsListBtn;
    this.insuranceCard = insuranceCard;
    this.insuranceCheckMore = insuranceCheckMore;
    this.insuranceCost = insuranceCost;
    this.insuranceLabel = insuranceLabel;
    this.insuranceSwitch = insuranceSwitch;
    this.modelInfoButton = modelInfoButton;
    this.modelInfoCard = modelInfoCard;
    this.objectInfoBicycleView = objectInfoBicycleView;
    this.objectInfoBoatView = objectInfoBoatView;
    this.objectInfoCarView = objectInfoCarView;
    this.objectInfoScooterView = objectInfoScooterView;
    this.objectMainInfoCard = objectMainInfoCard;
    this.progressBar = progressBar;
    this.root = root;
    this.subscriptionActiveLayout = subscriptionActiveLayout;
    this.subscriptionContentLayout = subscriptionContentLayout;
    this.subscriptionForBuyLayout = subscriptionForBuyLayout;
    this.subscriptionInfoLayout = subscriptionInfoLayout;
    this.swipe = swipe;
    this.tariffsLabel = tariffsLabel;
    this.tariffsRV = tariffsRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Satisfies ViewBinding; the return type is narrowed to LinearLayoutCompat because bind casts
    // the root to that class.
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutSelectBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout_width
    // and layout_height set on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutSelectBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // attaching is done separately below. When attachToRoot is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_select_booking, parent, false);
    if (attachToRoot) {
      // Attachment happens before bind, so if bind throws for a missing view, the inflated tree
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutSelectBookingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Labeled block: any break skips the return and falls through to the throw, with id still
    // holding the id that failed. For example, if insuranceCost is missing, the lookups for the
    // earlier views succeed, id is R.id.insuranceCost at the break, and the views already found
    // are discarded.
    missingId: {
      id = R.id.additionalLayout;
      // findChildViewById searches below rootView and its result is cast to the declared type, so
      // an id that sits on a view of a different class fails with ClassCastException rather than
      // reaching the missing-view path.
      ConstraintLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.btnObjectRegistrationStart;
      MaterialButton btnObjectRegistrationStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectRegistrationStart == null) {
        break missingId;
      }

      id = R.id.btnObjectReserveStart;
      MaterialButton btnObjectReserveStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectReserveStart == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fullContentLayout;
      ConstraintLayout fullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullContentLayout == null) {
        break missingId;
      }

      id = R.id.goBackToObjectsListBtn;
      // Looked up as a plain View and only null-checked here; turning it into
      // ButtonGoBackToObjectsListBinding is left to that class's bind on the next line.
      View goBackToObjectsListBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackToObjectsListBtn == null) {
        break missingId;
      }
      ButtonGoBackToObjectsListBinding binding_goBackToObjectsListBtn = ButtonGoBackToObjectsListBinding.bind(goBackToObjectsListBtn);

      id = R.id.insuranceCard;
      MaterialCardView insuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCard == null) {
        break missingId;
      }

      id = R.id.insuranceCheckMore;
      AppCompatTextView insuranceCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckMore == null) {
        break missingId;
      }

      id = R.id.insuranceCost;
      AppCompatTextView insuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCost == null) {
        break missingId;
      }

      id = R.id.insuranceLabel;
      AppCompatTextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.insuranceSwitch;
      SwitchMaterial insuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.modelInfoButton;
      MaterialButton modelInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoButton == null) {
        break missingId;
      }

      id = R.id.modelInfoCard;
      MaterialCardView modelInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoCard == null) {
        break missingId;
      }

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

      id = R.id.objectMainInfoCard;
      MaterialCardView objectMainInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectMainInfoCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the view passed in. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat. Because the cast runs after
      // the first lookups, a wrong root type together with an earlier missing id still reports the
      // missing id.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.subscriptionActiveLayout;
      View subscriptionActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActiveLayout == null) {
        break missingId;
      }
      // Same pattern as the go-back button: the active-subscription include is null-checked as a
      // View, then wrapped in its own binding.
      ObjectSelectedInfoSubscriptionActiveBinding binding_subscriptionActiveLayout = ObjectSelectedInfoSubscriptionActiveBinding.bind(subscriptionActiveLayout);

      id = R.id.subscriptionContentLayout;
      ConstraintLayout subscriptionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContentLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionForBuyLayout;
      View subscriptionForBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionForBuyLayout == null) {
        break missingId;
      }
      // Wrapped like subscriptionActiveLayout. Each include is found by the first view carrying
      // its id, so the two includes need distinct ids in this layout for each field to get its own
      // view.
      ObjectSelectedInfoSubscriptionForBuyBinding binding_subscriptionForBuyLayout = ObjectSelectedInfoSubscriptionForBuyBinding.bind(subscriptionForBuyLayout);

      id = R.id.subscriptionInfoLayout;
      ConstraintLayout subscriptionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tariffsLabel;
      AppCompatTextView tariffsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffsLabel == null) {
        break missingId;
      }

      id = R.id.tariffsRV;
      RecyclerView tariffsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRV == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root view is passed twice, once for the
      // private rootView and once for the public root field.
      return new BottomSheetLayoutSelectBookingBinding((LinearLayoutCompat) rootView,
          additionalLayout, btnObjectRegistrationStart, btnObjectReserveStart, contentLayout,
          fullContentLayout, binding_goBackToObjectsListBtn, insuranceCard, insuranceCheckMore,
          insuranceCost, insuranceLabel, insuranceSwitch, modelInfoButton, modelInfoCard,
          objectInfoBicycleView, objectInfoBoatView, objectInfoCarView, objectInfoScooterView,
          objectMainInfoCard, progressBar, root, binding_subscriptionActiveLayout,
          subscriptionContentLayout, binding_subscriptionForBuyLayout, subscriptionInfoLayout, swipe,
          tariffsLabel, tariffsRV);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "io.dalnorio.rightcar:id/tariffsRV", so the message matches the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here with NullPointerException instead of
    // returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
