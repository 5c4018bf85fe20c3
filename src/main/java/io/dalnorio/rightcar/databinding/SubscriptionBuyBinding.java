/*
 * Binds the subscription_buy layout, whose root is a FrameLayout, to typed final fields for its
 * description text, two lists, buy button, and the rent-start amount card with its inner card,
 * label and value. inflate creates the tree and hands it to bind. bind finds each id under the
 * root in a fixed order and either builds the binding or throws NullPointerException naming the
 * first id not found. All fields are set once in the private constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Only bind can construct it, so every field is non-null once bind returns.
 */
public final class SubscriptionBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView commonDescription;

  /**
   * Two separate RecyclerViews under different ids; both must be present, and neither gets an
   * adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSubscriptions;

  @NonNull
  public final MaterialButton subscriptionBuyButton;

  @NonNull
  public final MaterialCardView subscriptionRentStartAmountCard;

  @NonNull
  public final MaterialCardView subscriptionRentStartAmountInnerCard;

  @NonNull
  public final AppCompatTextView subscriptionRentStartAmountLabel;

  @NonNull
  public final AppCompatTextView subscriptionRentStartAmountValue;

  private SubscriptionBuyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView commonDescription, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSubscriptions,
      @NonNull MaterialButton subscriptionBuyButton,
      @NonNull MaterialCardView subscriptionRentStartAmountCard,
      @NonNull MaterialCardView subscriptionRentStartAmountInnerCard,
      @NonNull AppCompatTextView subscriptionRentStartAmountLabel,
      @NonNull AppCompatTextView subscriptionRentStartAmountValue) {
    this.rootView = rootView;
    this.commonDescription = commonDescription;
    this.recyclerView = recyclerView;
    this.recyclerViewSubscriptions = recyclerViewSubscriptions;
    this.subscriptionBuyButton = subscriptionBuyButton;
    this.subscriptionRentStartAmountCard = subscriptionRentStartAmountCard;
    this.subscriptionRentStartAmountInnerCard = subscriptionRentStartAmountInnerCard;
    this.subscriptionRentStartAmountLabel = subscriptionRentStartAmountLabel;
    this.subscriptionRentStartAmountValue = subscriptionRentStartAmountValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; attaching,
    // when requested, is done by the addView call next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Needs a FrameLayout root with all eight child ids. Otherwise it throws, either through the
   * missing-id path or, for a root of another class, with a ClassCastException at the final cast.
   */
  @NonNull
  public static SubscriptionBuyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.commonDescription;
      // A view found under the id but of another class fails the implicit cast here with
      // ClassCastException rather than producing the missing-view message.
      AppCompatTextView commonDescription = ViewBindings.findChildViewById(rootView, id);
      if (commonDescription == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubscriptions;
      RecyclerView recyclerViewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscriptions == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyButton;
      MaterialButton subscriptionBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyButton == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountCard;
      MaterialCardView subscriptionRentStartAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountCard == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountInnerCard;
      MaterialCardView subscriptionRentStartAmountInnerCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountInnerCard == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountLabel;
      AppCompatTextView subscriptionRentStartAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountValue;
      AppCompatTextView subscriptionRentStartAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a non-FrameLayout root is
      // detected last; arguments follow the constructor's order, where same-typed neighbours would
      // still compile if swapped.
      return new SubscriptionBuyBinding((FrameLayout) rootView, commonDescription, recyclerView,
          recyclerViewSubscriptions, subscriptionBuyButton, subscriptionRentStartAmountCard,
          subscriptionRentStartAmountInnerCard, subscriptionRentStartAmountLabel,
          subscriptionRentStartAmountValue);
    }
    // id names the first lookup that failed, for example "Missing required view with ID:
    // io.dalnorio.rightcar:id/subscriptionBuyButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
