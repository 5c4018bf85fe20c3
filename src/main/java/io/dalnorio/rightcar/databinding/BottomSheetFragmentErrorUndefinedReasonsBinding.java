/*
 * Connects the bottom_sheet_fragment_error_undefined_reasons layout to typed references. Its root
 * is a ConstraintLayout, not a LinearLayoutCompat, and it holds a reasons container and a title
 * text. The inflate methods build the tree and pass its root to bind, which looks up both children
 * by their camelCase ids. Bind stores them in a holder with final fields, and the root serves as
 * dialogLayout too.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentErrorUndefinedReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat child found by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayoutCompat bottomDialogReasons;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * The root ConstraintLayout itself, the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  private BottomSheetFragmentErrorUndefinedReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomDialogReasons,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull ConstraintLayout dialogLayout) {
    this.rootView = rootView;
    this.bottomDialogReasons = bottomDialogReasons;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout here, matching the root this layout declares.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorUndefinedReasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorUndefinedReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a requested attach happens below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_undefined_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorUndefinedReasonsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The reasons container is checked before the title, so it is the one named when both are
      // missing.
      id = R.id.bottomDialogReasons;
      LinearLayoutCompat bottomDialogReasons = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogReasons == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      return new BottomSheetFragmentErrorUndefinedReasonsBinding((ConstraintLayout) rootView,
          bottomDialogReasons, bottomDialogTitle, dialogLayout);
    }
    // Gives a name like package:id/bottomDialogTitle so the exception shows the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
