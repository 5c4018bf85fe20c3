/*
 * Inflates or wraps the bottom sheet layout for a selected object and holds typed references to
 * its views, so callers reach its buttons, insurance controls, object info views, subscription
 * sections and tariff list without repeated lookups. Both inflate methods build the hierarchy from
 * R.layout.bottom_sheet_layout_select_kick and pass its root to bind. bind looks up every required
 * child by ID, wraps the three included sub-layouts in their own bindings, and hands everything to
 * the private constructor. bind throws a NullPointerException naming the first ID it cannot find,
 * so a binding exists only when every view is present. Instances hold nothing beyond these final
 * references.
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

public final class BottomSheetLayoutSelectKickBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as the public root
   * field.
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
   * A binding for an included sub-layout rather than a plain view; its root is the view found
   * under R.id.goBackToObjectsListBtn.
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
   * bind requires all four object info views, so the layout must declare each one; removing any of
   * them from the layout makes bind throw.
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
   * Same object as rootView, cast from the view passed to bind; unlike rootView it is public, so
   * callers can reach the root through a field as well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Built from the view found under R.id.subscriptionActiveLayout, so it is available only when
   * that include was present.
   */
  @NonNull
  public final ObjectSelectedInfoSubscriptionActiveBinding subscriptionActiveLayout;

  @NonNull
  public final ConstraintLayout subscriptionContentLayout;

  /**
   * Built from the view found under R.id.subscriptionForBuyLayout, in the same way as
   * subscriptionActiveLayout.
   */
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
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private BottomSheetLayoutSelectKickBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Returns the hierarchy the binding wraps; every public view field points into this tree, so
   * callers attach this view and read the fields afterwards.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static BottomSheetLayoutSelectKickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that match the parent's
   * type. When attachToParent is true, parent must be non-null, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static BottomSheetLayoutSelectKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches; passing false keeps root as the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_select_kick, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets the returned binding still wrap the inflated root rather
      // than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutSelectKickBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result; reaching the return
    // at the end means every required view was found. Lookups run in a fixed order, so the error
    // reports the first missing ID: if insuranceCard and tariffsRV are both absent, the message
    // names insuranceCard.
    missingId: {
      id = R.id.additionalLayout;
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
      // Found as a plain View because the included layout is bound by its own class rather than
      // cast here.
      View goBackToObjectsListBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackToObjectsListBtn == null) {
        break missingId;
      }
      // The nested bind casts this view to MaterialCardView, so the include's root must be a card
      // or this line throws ClassCastException.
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

      // root needs no lookup because it is the view passed in; the cast throws ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.subscriptionActiveLayout;
      View subscriptionActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActiveLayout == null) {
        break missingId;
      }
      // Built only after the include view was found, so the nested bind never receives null here.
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

      // rootView is cast again here and stored both as rootView and as root, so the two fields
      // always refer to the same view.
      return new BottomSheetLayoutSelectKickBinding((LinearLayoutCompat) rootView, additionalLayout,
          btnObjectRegistrationStart, btnObjectReserveStart, contentLayout, fullContentLayout,
          binding_goBackToObjectsListBtn, insuranceCard, insuranceCheckMore, insuranceCost,
          insuranceLabel, insuranceSwitch, modelInfoButton, modelInfoCard, objectInfoBicycleView,
          objectInfoBoatView, objectInfoCarView, objectInfoScooterView, objectMainInfoCard,
          progressBar, root, binding_subscriptionActiveLayout, subscriptionContentLayout,
          binding_subscriptionForBuyLayout, subscriptionInfoLayout, swipe, tariffsLabel, tariffsRV);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
