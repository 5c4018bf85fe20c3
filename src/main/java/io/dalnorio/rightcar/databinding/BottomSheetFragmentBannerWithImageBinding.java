/*
 * Binds the banner-with-image bottom-sheet layout, rooted at a LinearLayoutCompat, to typed
 * references for its button, close button, mini image, title and content. The two-argument inflate
 * builds the tree, optionally attaches it, and passes the root to bind. bind looks up five
 * children by ID and takes the root itself as dialogLayout. It then either returns a binding
 * holding all six references or throws a NullPointerException naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * The private constructor makes bind the only source of instances, so no field is ever null here.
 */
public final class BottomSheetFragmentBannerWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * Not a child: bind stores the root view here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatImageView dialogMiniImage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private BottomSheetFragmentBannerWithImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView dialogContent, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatImageView dialogMiniImage, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogMiniImage = dialogMiniImage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBannerWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBannerWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that addView below performs the attach; the parent
    // still guides layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_banner_with_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBannerWithImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookup order fixes which ID the error names when more than one view is absent:
      // dialogButton is reported before dialogClose, and so on.
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root doubles as dialogLayout; if it is not a LinearLayoutCompat, this cast throws
      // ClassCastException before any later lookup runs.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogMiniImage;
      AppCompatImageView dialogMiniImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMiniImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentBannerWithImageBinding((LinearLayoutCompat) rootView,
          dialogButton, dialogClose, dialogContent, dialogLayout, dialogMiniImage, dialogTitle);
    }
    // id still names the view that failed, e.g. "io.dalnorio.rightcar:id/dialogMiniImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
