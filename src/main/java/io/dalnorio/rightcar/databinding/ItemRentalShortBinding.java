/*
 * Binds a compact rental summary card whose MaterialCardView root holds two image views and four
 * text views. Either inflate overload inflates R.layout.item_rental_short and passes the root to
 * bind. bind looks up the six children in a fixed order and stops at the first one it cannot find.
 * Because the constructor is private and only bind calls it, every binding carries six non-null
 * views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemRentalShortBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The two image views, chevronRightIcon and vehicleIcon, are looked up with the same generic
   * call as the text views; the declared local type fixes what each result is cast to.
   */
  @NonNull
  public final AppCompatImageView chevronRightIcon;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView debtLabel;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  private ItemRentalShortBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView chevronRightIcon, @NonNull AppCompatTextView costValue,
      @NonNull AppCompatTextView dateValue, @NonNull AppCompatTextView debtLabel,
      @NonNull AppCompatImageView vehicleIcon, @NonNull AppCompatTextView vehicleNumber) {
    this.rootView = rootView;
    this.chevronRightIcon = chevronRightIcon;
    this.costValue = costValue;
    this.dateValue = dateValue;
    this.debtLabel = debtLabel;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself rather than parent, so the cast in bind
    // sees the MaterialCardView root.
    View root = inflater.inflate(R.layout.item_rental_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalShortBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Lookups run chevronRightIcon, costValue, dateValue, debtLabel, vehicleIcon, vehicleNumber;
    // if dateValue and vehicleIcon are both absent, dateValue is the one reported.
    missingId: {
      id = R.id.chevronRightIcon;
      AppCompatImageView chevronRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightIcon == null) {
        break missingId;
      }

      id = R.id.costValue;
      AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.debtLabel;
      AppCompatTextView debtLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtLabel == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      AppCompatTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // All six views were found; the root is cast to MaterialCardView, so a layout with a
      // different root type throws ClassCastException here.
      return new ItemRentalShortBinding((MaterialCardView) rootView, chevronRightIcon, costValue,
          dateValue, debtLabel, vehicleIcon, vehicleNumber);
    }
    // The break leaves id at the failed lookup, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
