/*
 * Binds the object_selected_info_subscription_for_buy layout: a ConstraintLayout root with a label
 * text and chevron and swipe images, the same ids as the active subscription layout minus
 * subscriptionAmount. inflate builds the tree and calls bind, which finds three views by id and
 * throws on the first one missing.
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

public final class ObjectSelectedInfoSubscriptionForBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView subscriptionChevron;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  @NonNull
  public final AppCompatImageView swipeSubscription;

  /**
   * Private; bind is the only caller and supplies views it has checked.
   */
  private ObjectSelectedInfoSubscriptionForBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView subscriptionChevron, @NonNull AppCompatTextView subscriptionLabel,
      @NonNull AppCompatImageView swipeSubscription) {
    this.rootView = rootView;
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
  public static ObjectSelectedInfoSubscriptionForBuyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot in a tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionForBuyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.object_selected_info_subscription_for_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root is a ConstraintLayout holding subscriptionChevron, subscriptionLabel
   * and swipeSubscription below it.
   */
  @NonNull
  public static ObjectSelectedInfoSubscriptionForBuyBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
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

      // All three lookups succeeded; the cast to ConstraintLayout is the last check.
      return new ObjectSelectedInfoSubscriptionForBuyBinding((ConstraintLayout) rootView,
          subscriptionChevron, subscriptionLabel, swipeSubscription);
    }
    // E.g. a tree without swipeSubscription leaves id at R.id.swipeSubscription, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
