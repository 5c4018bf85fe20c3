/*
 * Gives typed access to marker_station_with_slots_layout_selected: a ConstraintLayout root,
 * stationCountText and stationRootIv. These have the same names and types as in
 * MarkerStationWithSlotsLayoutBinding. The single-argument inflate delegates to the three-argument
 * one, which delegates to bind. Only bind creates instances. It checks each required child in turn
 * and throws with the resource name of the first child missing, so a returned object always has
 * every field set.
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

public final class MarkerStationWithSlotsLayoutSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatImageView stationRootIv;

  private MarkerStationWithSlotsLayoutSelectedBinding(@NonNull ConstraintLayout rootView,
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
  public static MarkerStationWithSlotsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root stands alone until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Whether the root is added to parent depends
    // solely on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.marker_station_with_slots_layout_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that it is still in scope at the throw and names
    // whichever lookup broke out.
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

      // The rootView cast happens last, after both lookups succeed. A non-ConstraintLayout root
      // raises ClassCastException rather than the missing-id error.
      return new MarkerStationWithSlotsLayoutSelectedBinding((ConstraintLayout) rootView,
          stationCountText, stationRootIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
