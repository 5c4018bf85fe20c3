/*
 * Binds the object_selected_info_subscription_active layout: a ConstraintLayout root with amount
 * and label texts and chevron and swipe images. Views come from inflate, which calls bind, or from
 * bind on an existing tree; bind needs all four ids present before it builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ObjectSelectedInfoSubscriptionActiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are descendants of it found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subscriptionAmount;

  @NonNull
  public final AppCompatImageView subscriptionChevron;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  @NonNull
  public final AppCompatImageView swipeSubscription;

  /**
   * Kept private so every instance passes the null checks in bind first.
   */
  private ObjectSelectedInfoSubscriptionActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subscriptionAmount,
      @NonNull AppCompatImageView subscriptionChevron, @NonNull AppCompatTextView subscriptionLabel,
      @NonNull AppCompatImageView swipeSubscription) {
    this.rootView = rootView;
    this.subscriptionAmount = subscriptionAmount;
    this.subscriptionChevron = subscriptionChevron;
    this.subscriptionLabel = subscriptionLabel;
    this.swipeSubscription = swipeSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to make layout params; adding the view is done below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.object_selected_info_subscription_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in order: subscriptionAmount, subscriptionChevron, subscriptionLabel,
   * swipeSubscription; the first one missing decides the error.
   */
  @NonNull
  public static ObjectSelectedInfoSubscriptionActiveBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.subscriptionAmount;
      // Searches the children of rootView and their descendants, not rootView itself.
      AppCompatTextView subscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmount == null) {
        break missingId;
      }

      id = R.id.subscriptionChevron;
      AppCompatImageView subscriptionChevron = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionChevron == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      AppCompatTextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.swipeSubscription;
      AppCompatImageView swipeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (swipeSubscription == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast assumes the root is a
      // ConstraintLayout.
      return new ObjectSelectedInfoSubscriptionActiveBinding((ConstraintLayout) rootView,
          subscriptionAmount, subscriptionChevron, subscriptionLabel, swipeSubscription);
    }
    // id still names the lookup that failed, e.g. R.id.subscriptionLabel when only that view is
    // absent, and is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
