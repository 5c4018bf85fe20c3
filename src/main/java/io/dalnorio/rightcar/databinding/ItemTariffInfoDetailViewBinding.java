/*
 * Ties the tariff detail row layout, three text views in a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes the root to bind. bind resolves the name, the value and the
 * subscription label by id, in that order. It returns an immutable binding, or throws a
 * NullPointerException naming the first id it could not find. Callers write the row's text through
 * the three public fields.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of item_tariff_info_detail_view, one tariff detail row: name, value and the
 * subscription label.
 */
public final class ItemTariffInfoDetailViewBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNameTV;

  @NonNull
  public final AppCompatTextView itemValueTV;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  /**
   * All three children are AppCompatTextView, so the argument order is not checked by type; it
   * must stay name, value, subscription label to match the fields.
   */
  private ItemTariffInfoDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemNameTV, @NonNull AppCompatTextView itemValueTV,
      @NonNull AppCompatTextView subscriptionLabel) {
    this.rootView = rootView;
    this.itemNameTV = itemNameTV;
    this.itemValueTV = itemValueTV;
    this.subscriptionLabel = subscriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_info_detail_view, parent, false);
    // parent is used only on this branch, so null is allowed while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffInfoDetailViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so a break leaves the missing id for the message.
    int id;
    missingId: {
      id = R.id.itemNameTV;
      AppCompatTextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      id = R.id.itemValueTV;
      AppCompatTextView itemValueTV = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTV == null) {
        break missingId;
      }

      // subscriptionLabel is required like the others; a layout that lacks it fails the bind even
      // if the name and value are present.
      id = R.id.subscriptionLabel;
      AppCompatTextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemTariffInfoDetailViewBinding((ConstraintLayout) rootView, itemNameTV,
          itemValueTV, subscriptionLabel);
    }
    // Only a break reaches here; getResourceName gives the readable form of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
