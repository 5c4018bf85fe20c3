/*
 * Holds typed references for marker_station_with_objects_layout_selected: a ConstraintLayout root
 * plus stationCountText and stationRootIv. These field names and types match
 * MarkerStationWithObjectsLayoutBinding. inflate builds the tree and hands it to bind. bind can
 * also wrap a view that already exists, and it fails fast when either child id is absent.
 * Instances come only from bind, so the final fields are never null.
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

public final class MarkerStationWithObjectsLayoutSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatImageView stationRootIv;

  private MarkerStationWithObjectsLayoutSelectedBinding(@NonNull ConstraintLayout rootView,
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
  public static MarkerStationWithObjectsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_station_with_objects_layout_selected, parent, false);
    // addView runs only when attachToParent is true. If parent is null, that path throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.station_count_text;
      // A null result skips the remaining lookups and the return, and control lands on the throw
      // below.
      AppCompatTextView stationCountText = ViewBindings.findChildViewById(rootView, id);
      if (stationCountText == null) {
        break missingId;
      }

      id = R.id.station_root_iv;
      AppCompatImageView stationRootIv = ViewBindings.findChildViewById(rootView, id);
      if (stationRootIv == null) {
        break missingId;
      }

      return new MarkerStationWithObjectsLayoutSelectedBinding((ConstraintLayout) rootView,
          stationCountText, stationRootIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package:type/entry name. The message
    // therefore ends in id/station_count_text or id/station_root_iv, depending on which lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
