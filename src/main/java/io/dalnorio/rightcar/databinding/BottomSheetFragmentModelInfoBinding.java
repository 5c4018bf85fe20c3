/*
 * Holds typed references to the views of the bottom_sheet_fragment_model_info layout, so callers
 * reach them as fields instead of repeating id lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind resolves eight required children by id and passes them, with
 * the root, to the private constructor. Callers that already have the inflated view can call bind
 * directly. Every reference is fixed at construction, so the binding stays tied to the one view
 * tree it was built from, and a root that lacks any required child never yields a binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MiniGalleryView;

public final class BottomSheetFragmentModelInfoBinding implements ViewBinding {
  /**
   * This is the same object bind received. bind casts it to LinearLayoutCompat, so the layout's
   * root element must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  @NonNull
  public final Barrier imagesBottomBarrier;

  @NonNull
  public final MiniGalleryView miniGalleryLayout;

  @NonNull
  public final AppCompatTextView modelHelperText;

  @NonNull
  public final AppCompatImageView modelImageView;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final RecyclerView parametersRV;

  private BottomSheetFragmentModelInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton dialogClose, @NonNull AppCompatImageView dialogSwipeIcon,
      @NonNull Barrier imagesBottomBarrier, @NonNull MiniGalleryView miniGalleryLayout,
      @NonNull AppCompatTextView modelHelperText, @NonNull AppCompatImageView modelImageView,
      @NonNull AppCompatTextView modelName, @NonNull RecyclerView parametersRV) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.imagesBottomBarrier = imagesBottomBarrier;
    this.miniGalleryLayout = miniGalleryLayout;
    this.modelHelperText = modelHelperText;
    this.modelImageView = modelImageView;
    this.modelName = modelName;
    this.parametersRV = parametersRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit addView below, so bind always receives the inflated
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentModelInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // first child that was not found. The checks run in the order the fields are declared, which
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.imagesBottomBarrier;
      Barrier imagesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imagesBottomBarrier == null) {
        break missingId;
      }

      id = R.id.miniGalleryLayout;
      MiniGalleryView miniGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniGalleryLayout == null) {
        break missingId;
      }

      id = R.id.modelHelperText;
      AppCompatTextView modelHelperText = ViewBindings.findChildViewById(rootView, id);
      if (modelHelperText == null) {
        break missingId;
      }

      id = R.id.modelImageView;
      AppCompatImageView modelImageView = ViewBindings.findChildViewById(rootView, id);
      if (modelImageView == null) {
        break missingId;
      }

      id = R.id.modelName;
      AppCompatTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.parametersRV;
      RecyclerView parametersRV = ViewBindings.findChildViewById(rootView, id);
      if (parametersRV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast is done here, after the
      // children are found.
      return new BottomSheetFragmentModelInfoBinding((LinearLayoutCompat) rootView, dialogClose,
          dialogSwipeIcon, imagesBottomBarrier, miniGalleryLayout, modelHelperText, modelImageView,
          modelName, parametersRV);
    }
    // For example, if dialogClose is found but dialogSwipeIcon is not, id holds
    // R.id.dialogSwipeIcon and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
