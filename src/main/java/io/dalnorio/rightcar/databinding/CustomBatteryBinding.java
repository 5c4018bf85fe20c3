/*
 * Binds the battery layout, made of an icon and a percentage text. inflate creates
 * R.layout.custom_battery, then bind finds batteryIcon and batteryPercent beneath the
 * ConstraintLayout root and returns a binding holding them. Callers update those two views through
 * the fields; the binding keeps no other state.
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

public final class CustomBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView batteryIcon;

  @NonNull
  public final AppCompatTextView batteryPercent;

  private CustomBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView batteryIcon, @NonNull AppCompatTextView batteryPercent) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.batteryPercent = batteryPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // batteryIcon is looked up first, so if both views are missing the exception names
      // R.id.batteryIcon.
      id = R.id.batteryIcon;
      AppCompatImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryPercent;
      AppCompatTextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CustomBatteryBinding((ConstraintLayout) rootView, batteryIcon, batteryPercent);
    }
    // The resource name replaces the raw integer ID in the message; when only batteryPercent is
    // missing, the message ends with its id entry batteryPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
