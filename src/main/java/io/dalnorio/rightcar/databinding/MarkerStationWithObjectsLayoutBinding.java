/*
 * Wraps the view tree of marker_station_with_objects_layout in a typed holder for its
 * ConstraintLayout root, its count text and its image. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order. It then either calls the private constructor or
 * throws, naming the first id it could not find.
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

public final class MarkerStationWithObjectsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatImageView stationRootIv;

  private MarkerStationWithObjectsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MarkerStationWithObjectsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below. Passing parent still lets
    // the inflater build layout params for the root. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marker_station_with_objects_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the throw, and id still holds the id that
    // failed. For example, if the text view is found but the image is not, the message names
    // station_root_iv.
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

      // The cast runs only after both children are found. A root of any other type fails here with
      // ClassCastException, not with the missing-id error.
      return new MarkerStationWithObjectsLayoutBinding((ConstraintLayout) rootView, stationCountText,
          stationRootIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
