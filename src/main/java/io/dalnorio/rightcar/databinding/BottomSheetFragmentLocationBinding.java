/*
 * Turns the bottom_sheet_fragment_location layout into an object with typed fields for a button,
 * title and content text views, two image views and the LinearLayoutCompat root. inflate builds
 * the tree, attaches it to a parent only if asked, and delegates to bind. bind resolves its child
 * IDs in a fixed order, casting the root to fill dialogLayout just before the last lookup. The
 * first absent ID stops the sequence and is reported by resource name in a NullPointerException,
 * so a returned instance always has every field set.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Immutable holder built only by bind through the private constructor.
 */
public final class BottomSheetFragmentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatImageView bottomDialogIllustration;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Not looked up: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  private BottomSheetFragmentLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain,
      @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatImageView bottomDialogIllustration,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatImageView dialogSwipe) {
    this.rootView = rootView;
    this.bottomDialogBtnMain = bottomDialogBtnMain;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogIllustration = bottomDialogIllustration;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
    this.dialogSwipe = dialogSwipe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so root stays the layout's top view; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Four IDs in this layout use underscores and the fifth, dialogSwipe, does not; each lookup
      // must use the name as declared in the layout.
      id = R.id.bottom_dialog_btn_main;
      MaterialButton bottomDialogBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnMain == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_content;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_illustration;
      AppCompatImageView bottomDialogIllustration = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogIllustration == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // The cast comes before the dialogSwipe lookup, so a root of another type throws
      // ClassCastException even if dialogSwipe is also absent.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      return new BottomSheetFragmentLocationBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogIllustration, bottomDialogTitle,
          dialogLayout, dialogSwipe);
    }
    // Example: if only dialogSwipe is absent, four lookups and the cast succeed, id is
    // R.id.dialogSwipe, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
