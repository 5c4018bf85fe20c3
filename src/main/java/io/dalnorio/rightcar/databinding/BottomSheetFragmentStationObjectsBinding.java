/*
 * Maps the station-objects bottom-sheet layout onto eight typed view fields. inflate creates the
 * tree from R.layout.bottom_sheet_fragment_station_objects and defers to bind. bind checks the
 * required ids one by one and builds an instance only when all eight are found, so callers can use
 * every field without null checks. Any absent view ends bind with an exception naming the first
 * one missing.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentStationObjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView clusterObjectsRv;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final ConstraintLayout innerTopLayout;

  /**
   * Both nestedScroll and clusterObjectsRv are found by searching all of rootView's descendants,
   * so whether the RecyclerView sits inside this NestedScrollView is decided by the layout, not
   * here.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatImageView stationInfoIcon;

  @NonNull
  public final AppCompatTextView stationNumberLabel;

  @NonNull
  public final AppCompatTextView stationObjectsCountLabel;

  /**
   * Private: bind is the only caller, and it passes the views in declaration order.
   */
  private BottomSheetFragmentStationObjectsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView clusterObjectsRv, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatImageView dialogSwipe, @NonNull ConstraintLayout innerTopLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatImageView stationInfoIcon,
      @NonNull AppCompatTextView stationNumberLabel,
      @NonNull AppCompatTextView stationObjectsCountLabel) {
    this.rootView = rootView;
    this.clusterObjectsRv = clusterObjectsRv;
    this.dialogClose = dialogClose;
    this.dialogSwipe = dialogSwipe;
    this.innerTopLayout = innerTopLayout;
    this.nestedScroll = nestedScroll;
    this.stationInfoIcon = stationInfoIcon;
    this.stationNumberLabel = stationNumberLabel;
    this.stationObjectsCountLabel = stationObjectsCountLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentStationObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentStationObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind then casts.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_station_objects, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentStationObjectsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // The first failing lookup, in the order below, decides the reported id. With clusterObjectsRv
    // present and dialogClose absent, id is R.id.dialogClose when the block is left.
    missingId: {
      id = R.id.clusterObjectsRv;
      RecyclerView clusterObjectsRv = ViewBindings.findChildViewById(rootView, id);
      if (clusterObjectsRv == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.innerTopLayout;
      ConstraintLayout innerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTopLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.stationInfoIcon;
      AppCompatImageView stationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationInfoIcon == null) {
        break missingId;
      }

      id = R.id.stationNumberLabel;
      AppCompatTextView stationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationNumberLabel == null) {
        break missingId;
      }

      id = R.id.stationObjectsCountLabel;
      AppCompatTextView stationObjectsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationObjectsCountLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a LinearLayoutCompat.
      return new BottomSheetFragmentStationObjectsBinding((LinearLayoutCompat) rootView,
          clusterObjectsRv, dialogClose, dialogSwipe, innerTopLayout, nestedScroll, stationInfoIcon,
          stationNumberLabel, stationObjectsCountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, e.g.
    // "io.dalnorio.rightcar:id/dialogClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
