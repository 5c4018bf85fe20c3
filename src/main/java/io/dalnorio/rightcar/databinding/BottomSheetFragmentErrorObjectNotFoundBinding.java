/*
 * Connects the bottom_sheet_fragment_error_object_not_found layout to typed references for a main
 * button, a content text and a title text. The inflate methods produce the view tree and pass its
 * root to bind. Bind looks up each child by id in a fixed order and stores them in a holder whose
 * fields are final. Any missing child makes bind throw with that child's resource name. The
 * dialogLayout field is the root itself rather than a looked-up child, so it and getRoot() always
 * refer to one view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentErrorObjectNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Holds the root view again; no separate lookup backs this field.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorObjectNotFoundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain, @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull LinearLayoutCompat dialogLayout) {
    this.rootView = rootView;
    this.bottomDialogBtnMain = bottomDialogBtnMain;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root handed to bind, identical to dialogLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorObjectNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorObjectNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the layout root itself; a true attachToParent
    // is handled just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_object_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorObjectNotFoundBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The three ids are checked in order, button, content, title, so the first missing one is
      // the one named in the exception.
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

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, since it also serves as dialogLayout; otherwise the
      // cast throws ClassCastException.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorObjectNotFoundBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogTitle, dialogLayout);
    }
    // Builds a name like package:id/bottom_dialog_btn_main from the id so the error shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
