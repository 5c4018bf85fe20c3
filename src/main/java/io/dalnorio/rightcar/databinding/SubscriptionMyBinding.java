/*
 * Wraps the subscription_my view tree: a LinearLayoutCompat root and thirteen children. These are
 * one RecyclerView, eight text views, two plain Views and two MaterialButtons. Either inflate
 * overload creates the tree and passes it to bind. bind looks up every child in a fixed order and
 * stops at the first one that is not found, throwing a NullPointerException with that ID's name.
 * The constructor is private, so every holder comes from bind with all thirteen references
 * non-null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of subscription_my, the active subscription block of the subscription screen: its
 * header text, name, cost, duration, optional next payment date and trial period rows, benefits
 * list and the prolongation buttons.
 */
public final class SubscriptionMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subscriptionCostValue;

  @NonNull
  public final AppCompatTextView subscriptionDurationValue;

  @NonNull
  public final AppCompatTextView subscriptionNameValue;

  /**
   * Typed as plain View, so whatever widget carries this ID is accepted, and only View methods are
   * usable without a cast.
   */
  @NonNull
  public final View subscriptionNextPaymentDateDivider;

  /**
   * The next payment date divider, label and value are three separate fields, so changing how that
   * row looks means touching each of them.
   */
  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateValue;

  /**
   * The activate and cancel buttons are independent fields; nothing here keeps their states
   * consistent with each other.
   */
  @NonNull
  public final MaterialButton subscriptionProlongationActivateButton;

  @NonNull
  public final MaterialButton subscriptionProlongationCancelButton;

  @NonNull
  public final AppCompatTextView subscriptionToolbarText;

  /**
   * Plain View like the next payment date divider; the trial period divider, label and value are
   * likewise set one by one.
   */
  @NonNull
  public final View subscriptionTrialPeriodValidityDivider;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityLabel;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityValue;

  /**
   * Private: callers can't build a holder with null or mismatched views and must go through bind
   * or inflate.
   */
  private SubscriptionMyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subscriptionCostValue,
      @NonNull AppCompatTextView subscriptionDurationValue,
      @NonNull AppCompatTextView subscriptionNameValue,
      @NonNull View subscriptionNextPaymentDateDivider,
      @NonNull AppCompatTextView subscriptionNextPaymentDateLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateValue,
      @NonNull MaterialButton subscriptionProlongationActivateButton,
      @NonNull MaterialButton subscriptionProlongationCancelButton,
      @NonNull AppCompatTextView subscriptionToolbarText,
      @NonNull View subscriptionTrialPeriodValidityDivider,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityLabel,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityValue) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subscriptionCostValue = subscriptionCostValue;
    this.subscriptionDurationValue = subscriptionDurationValue;
    this.subscriptionNameValue = subscriptionNameValue;
    this.subscriptionNextPaymentDateDivider = subscriptionNextPaymentDateDivider;
    this.subscriptionNextPaymentDateLabel = subscriptionNextPaymentDateLabel;
    this.subscriptionNextPaymentDateValue = subscriptionNextPaymentDateValue;
    this.subscriptionProlongationActivateButton = subscriptionProlongationActivateButton;
    this.subscriptionProlongationCancelButton = subscriptionProlongationCancelButton;
    this.subscriptionToolbarText = subscriptionToolbarText;
    this.subscriptionTrialPeriodValidityDivider = subscriptionTrialPeriodValidityDivider;
    this.subscriptionTrialPeriodValidityLabel = subscriptionTrialPeriodValidityLabel;
    this.subscriptionTrialPeriodValidityValue = subscriptionTrialPeriodValidityValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and the first failure ends the block. For
      // example, if subscriptionToolbarText and subscriptionTrialPeriodValidityValue are both
      // absent, only subscriptionToolbarText's ID is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.subscriptionNameValue;
      AppCompatTextView subscriptionNameValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameValue == null) {
        break missingId;
      }

      // With View as the target type this lookup accepts any widget, so it fails only when the ID
      // is absent.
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

      // The result is assigned to a MaterialButton, so a different widget under this ID throws
      // ClassCastException here rather than the missing-ID error.
      id = R.id.subscriptionProlongationActivateButton;
      MaterialButton subscriptionProlongationActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationActivateButton == null) {
        break missingId;
      }

      id = R.id.subscriptionProlongationCancelButton;
      MaterialButton subscriptionProlongationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationCancelButton == null) {
        break missingId;
      }

      id = R.id.subscriptionToolbarText;
      AppCompatTextView subscriptionToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbarText == null) {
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

      // All thirteen children go in the constructor's parameter order. The root must be a
      // LinearLayoutCompat or the cast throws ClassCastException.
      return new SubscriptionMyBinding((LinearLayoutCompat) rootView, recyclerView,
          subscriptionCostValue, subscriptionDurationValue, subscriptionNameValue,
          subscriptionNextPaymentDateDivider, subscriptionNextPaymentDateLabel,
          subscriptionNextPaymentDateValue, subscriptionProlongationActivateButton,
          subscriptionProlongationCancelButton, subscriptionToolbarText,
          subscriptionTrialPeriodValidityDivider, subscriptionTrialPeriodValidityLabel,
          subscriptionTrialPeriodValidityValue);
    }
    // id still holds the ID whose lookup returned null, because each step sets id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
