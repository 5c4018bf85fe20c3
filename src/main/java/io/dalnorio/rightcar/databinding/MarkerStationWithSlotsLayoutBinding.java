/*
 * Binds marker_station_with_slots_layout to a holder exposing its ConstraintLayout root, count
 * text and image. Callers use either inflate overload, which inflates without attaching and then
 * calls bind, or they call bind directly on an existing view. bind requires both child ids to be
 * present. If one is missing, bind throws NullPointerException carrying that id's resource name
 * instead of returning a partial holder.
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

public final class MarkerStationWithSlotsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatImageView stationRootIv;

  private MarkerStationWithSlotsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView stationCountText, @NonNull AppCompatImageView stationRootIv) {
    this.rootView = rootView;
    this.stationCountText = stationCountText;
    this.stationRootIv = stationRootIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.marker_station_with_slots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. station_count_text is checked first, so if both ids are
    // missing, only station_count_text is reported.
    missingId: {
      id = R.id.station_count_text;
      AppCompatTextView stationCountText = ViewBindings.findChildViewById(rootView, id);
      if (stationCountText == null) {
        break missingId;
      }

      id = R.id.station_root_iv;
      AppCompatImageView stationRootIv = ViewBindings.findChildViewById(rootView, id);
      if (stationRootIv == null) {
        break missingId;
      }

      // The constructor is private, so every instance passes these checks and the three fields are
      // assigned exactly once.
      return new MarkerStationWithSlotsLayoutBinding((ConstraintLayout) rootView, stationCountText,
          stationRootIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
