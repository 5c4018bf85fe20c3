/*
 * Binds the cluster-objects bottom-sheet layout, rooted at a LinearLayoutCompat, to typed fields
 * for its list, close button, swipe image, title, inner top layout and nested scroll view. inflate
 * produces the view tree and hands its root to bind, which looks up all six children by ID before
 * building the binding. Any child not found stops the lookup and ends in a NullPointerException
 * naming that ID, so a returned binding always has every field set.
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

/**
 * Constructed only through bind, which is why each public field can be declared non-null.
 */
public final class BottomSheetFragmentClusterObjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView clusterObjectsRv;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout innerTopLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Plain assignment; all checking has already happened in bind.
   */
  private BottomSheetFragmentClusterObjectsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView clusterObjectsRv, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatImageView dialogSwipe, @NonNull AppCompatTextView dialogTitle,
      @NonNull ConstraintLayout innerTopLayout, @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.clusterObjectsRv = clusterObjectsRv;
    this.dialogClose = dialogClose;
    this.dialogSwipe = dialogSwipe;
    this.dialogTitle = dialogTitle;
    this.innerTopLayout = innerTopLayout;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentClusterObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentClusterObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_cluster_objects, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, since addView runs on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentClusterObjectsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Because of the fixed order, if several IDs are absent, clusterObjectsRv is reported first,
      // then dialogClose, and so on.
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

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // All six lookups succeeded; only now is the root cast, which throws ClassCastException if
      // it is not a LinearLayoutCompat.
      return new BottomSheetFragmentClusterObjectsBinding((LinearLayoutCompat) rootView,
          clusterObjectsRv, dialogClose, dialogSwipe, dialogTitle, innerTopLayout, nestedScroll);
    }
    // Example message: "Missing required view with ID: io.dalnorio.rightcar:id/nestedScroll".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps a half-bound object from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
