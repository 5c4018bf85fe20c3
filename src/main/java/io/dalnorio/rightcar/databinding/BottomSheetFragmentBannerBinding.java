/*
 * Binds the banner bottom-sheet layout, whose root is a LinearLayoutCompat, to typed fields for
 * its button, close button, title and content texts, and the root itself. inflate builds the view
 * tree and passes the root to bind. bind finds four children by ID, reuses the root as
 * dialogLayout, and throws a NullPointerException naming the first ID it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Only bind constructs this class, and it checks each looked-up view before doing so, hence the
 * non-null fields.
 */
public final class BottomSheetFragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * Same object as rootView: bind assigns the root to both, so getRoot() == dialogLayout.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private BottomSheetFragmentBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView dialogContent, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Checked in this order, so with several views missing, the first absent one in this order
      // is the one reported.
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

      // No lookup for dialogLayout because it is the root; if the root is another type, this cast
      // throws ClassCastException rather than the NullPointerException below.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentBannerBinding((LinearLayoutCompat) rootView, dialogButton,
          dialogClose, dialogContent, dialogLayout, dialogTitle);
    }
    // The message reads e.g. "Missing required view with ID: io.dalnorio.rightcar:id/dialogTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
