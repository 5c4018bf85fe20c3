/*
 * Binds the confirm-buy bottom sheet layout to typed view fields. Callers inflate the layout or
 * pass an already inflated root, and bind looks up each required child by id in field order. A
 * binding is returned only when all nine children are found; the first missing id ends the search
 * and is reported by resource name in a NullPointerException. The root must be a
 * LinearLayoutCompat, because bind casts it without a check.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of bottom_sheet_fragment_subscription_confirm_buy, the bottom sheet that confirms
 * buying a subscription: its cost, duration, optional next payment date and trial period rows, and
 * the confirm button.
 */
public final class BottomSheetFragmentSubscriptionConfirmBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the passed view to this type, a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton subscriptionBuyConfirmButton;

  @NonNull
  public final AppCompatTextView subscriptionCostValue;

  @NonNull
  public final AppCompatTextView subscriptionDurationValue;

  /**
   * The dividers are typed as plain View, so any view carrying these ids satisfies bind, while the
   * typed fields fail on a cast if the view has the wrong class.
   */
  @NonNull
  public final View subscriptionNextPaymentDateDivider;

  /**
   * bind requires these next-payment and trial rows to exist in the layout even when a sheet has
   * no next payment or trial to show.
   */
  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateValue;

  @NonNull
  public final View subscriptionTrialPeriodValidityDivider;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityLabel;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityValue;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private BottomSheetFragmentSubscriptionConfirmBuyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton subscriptionBuyConfirmButton,
      @NonNull AppCompatTextView subscriptionCostValue,
      @NonNull AppCompatTextView subscriptionDurationValue,
      @NonNull View subscriptionNextPaymentDateDivider,
      @NonNull AppCompatTextView subscriptionNextPaymentDateLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateValue,
      @NonNull View subscriptionTrialPeriodValidityDivider,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityLabel,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityValue) {
    this.rootView = rootView;
    this.subscriptionBuyConfirmButton = subscriptionBuyConfirmButton;
    this.subscriptionCostValue = subscriptionCostValue;
    this.subscriptionDurationValue = subscriptionDurationValue;
    this.subscriptionNextPaymentDateDivider = subscriptionNextPaymentDateDivider;
    this.subscriptionNextPaymentDateLabel = subscriptionNextPaymentDateLabel;
    this.subscriptionNextPaymentDateValue = subscriptionNextPaymentDateValue;
    this.subscriptionTrialPeriodValidityDivider = subscriptionTrialPeriodValidityDivider;
    this.subscriptionTrialPeriodValidityLabel = subscriptionTrialPeriodValidityLabel;
    this.subscriptionTrialPeriodValidityValue = subscriptionTrialPeriodValidityValue;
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
  public static BottomSheetFragmentSubscriptionConfirmBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_subscription_confirm_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmBuyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.subscriptionBuyConfirmButton;
      // findChildViewById searches the views below the root, not the root itself, so an id placed
      // on the root would not be found.
      MaterialButton subscriptionBuyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyConfirmButton == null) {
        break missingId;
      }

      id = R.id.subscriptionCostValue;
      AppCompatTextView subscriptionCostValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostValue == null) {
        break missingId;
      }

      id = R.id.subscriptionDurationValue;
      AppCompatTextView subscriptionDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDurationValue == null) {
        break missingId;
      }

      id = R.id.subscriptionNextPaymentDateDivider;
      View subscriptionNextPaymentDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextPaymentDateDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionNextPaymentDateLabel;
      AppCompatTextView subscriptionNextPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionNextPaymentDateValue;
      AppCompatTextView subscriptionNextPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextPaymentDateValue == null) {
        break missingId;
      }

      id = R.id.subscriptionTrialPeriodValidityDivider;
      View subscriptionTrialPeriodValidityDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionTrialPeriodValidityLabel;
      AppCompatTextView subscriptionTrialPeriodValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionTrialPeriodValidityValue;
      AppCompatTextView subscriptionTrialPeriodValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityValue == null) {
        break missingId;
      }

      // Unchecked cast: a layout whose root is not a LinearLayoutCompat fails here, after all
      // child lookups have succeeded.
      return new BottomSheetFragmentSubscriptionConfirmBuyBinding((LinearLayoutCompat) rootView,
          subscriptionBuyConfirmButton, subscriptionCostValue, subscriptionDurationValue,
          subscriptionNextPaymentDateDivider, subscriptionNextPaymentDateLabel,
          subscriptionNextPaymentDateValue, subscriptionTrialPeriodValidityDivider,
          subscriptionTrialPeriodValidityLabel, subscriptionTrialPeriodValidityValue);
    }
    // getResourceName gives a readable name in the form package:id/entry. It is called only on
    // failure, so the success path does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
