/*
 * Binds a subscription benefit item whose whole layout is a single text view. Because the root is
 * the text view, bind makes no id lookups; it checks for null and casts.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.dalnorio.rightcar.R;

public final class ItemSubscriptionBenefitBinding implements ViewBinding {
  /**
   * rootView and text end up as the same object, since bind passes the one cast root for both.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemSubscriptionBenefitBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the text view itself, which bind requires.
    View root = inflater.inflate(R.layout.item_subscription_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an exception named after the parameter, because no child
    // lookup exists that would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an AppCompatTextView.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ItemSubscriptionBenefitBinding((AppCompatTextView) rootView, text);
  }
}
