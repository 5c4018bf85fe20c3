/*
 * Binds the prolongation-cancel bottom sheet to typed view fields, including two nested bindings
 * for its included benefit rows. bind looks up each child by id in field order. For each benefit
 * row it finds the include's root view and hands it to ItemSubscriptionBenefitBinding.bind, which
 * resolves that row's own views. The first id that is not found is reported by resource name in a
 * NullPointerException, and the root is cast to LinearLayoutCompat without a check.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of bottom_sheet_fragment_subscription_confirm_prolongation_cancel, the bottom
 * sheet that confirms cancelling a subscription's prolongation. The two benefit lines are included
 * item_subscription_benefit layouts.
 */
public final class BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton dialogClose;

  /**
   * Held as a nested binding rather than a View, so the benefit row's inner views are reached
   * through its own fields with no further lookups.
   */
  @NonNull
  public final ItemSubscriptionBenefitBinding subscriptionBenefitFirst;

  @NonNull
  public final ItemSubscriptionBenefitBinding subscriptionBenefitSecond;

  /**
   * These are two separate buttons with separate ids, so a listener set on one does not cover the
   * other.
   */
  @NonNull
  public final MaterialButton subscriptionProlongationCancelButton;

  @NonNull
  public final MaterialButton subscriptionProlongationDialogCancelButton;

  private BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton dialogClose,
      @NonNull ItemSubscriptionBenefitBinding subscriptionBenefitFirst,
      @NonNull ItemSubscriptionBenefitBinding subscriptionBenefitSecond,
      @NonNull MaterialButton subscriptionProlongationCancelButton,
      @NonNull MaterialButton subscriptionProlongationDialogCancelButton) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.subscriptionBenefitFirst = subscriptionBenefitFirst;
    this.subscriptionBenefitSecond = subscriptionBenefitSecond;
    this.subscriptionProlongationCancelButton = subscriptionProlongationCancelButton;
    this.subscriptionProlongationDialogCancelButton = subscriptionProlongationDialogCancelButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters from the root's XML attributes are not
   * applied to the root.
   */
  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_subscription_confirm_prolongation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.subscriptionBenefitFirst;
      // An id on an include is applied to the included layout's root, so this lookup returns that
      // root, which is then bound as a whole.
      View subscriptionBenefitFirst = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitFirst == null) {
        break missingId;
      }
      // Runs right after its lookup, before any later id is checked, so any failure inside the
      // first benefit row shows up ahead of the remaining ids.
      ItemSubscriptionBenefitBinding binding_subscriptionBenefitFirst = ItemSubscriptionBenefitBinding.bind(subscriptionBenefitFirst);

      id = R.id.subscriptionBenefitSecond;
      View subscriptionBenefitSecond = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitSecond == null) {
        break missingId;
      }
      ItemSubscriptionBenefitBinding binding_subscriptionBenefitSecond = ItemSubscriptionBenefitBinding.bind(subscriptionBenefitSecond);

      id = R.id.subscriptionProlongationCancelButton;
      MaterialButton subscriptionProlongationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationCancelButton == null) {
        break missingId;
      }

      id = R.id.subscriptionProlongationDialogCancelButton;
      MaterialButton subscriptionProlongationDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationDialogCancelButton == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayoutCompat fails here, after all lookups and
      // both nested binds have succeeded.
      return new BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding(
          (LinearLayoutCompat) rootView, dialogClose, binding_subscriptionBenefitFirst,
          binding_subscriptionBenefitSecond, subscriptionProlongationCancelButton,
          subscriptionProlongationDialogCancelButton);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
