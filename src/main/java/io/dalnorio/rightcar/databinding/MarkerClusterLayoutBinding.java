/*
 * Wraps the marker_cluster_layout view tree, exposing its ConstraintLayout root and one text view.
 * Either inflate overload creates the tree and hands it to bind. bind finds the cluster_text child
 * under the root and either returns the holder or throws a NullPointerException carrying that
 * resource's name.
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
 * Holds the views of marker_cluster_layout, the map cluster marker, drawn into a bitmap;
 * clusterText holds the count.
 */
public final class MarkerClusterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clusterText;

  private MarkerClusterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clusterText) {
    this.rootView = rootView;
    this.clusterText = clusterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerClusterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes, if
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerClusterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.marker_cluster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerClusterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the ID cluster_text, although the field is named clusterText.
      id = R.id.cluster_text;
      AppCompatTextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when cluster_text was found.
      return new MarkerClusterLayoutBinding((ConstraintLayout) rootView, clusterText);
    }
    // Reached only after the single lookup fails, so id is always R.id.cluster_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
