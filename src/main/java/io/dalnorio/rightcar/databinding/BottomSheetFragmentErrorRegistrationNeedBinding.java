/*
 * Connects the bottom_sheet_fragment_error_registration_need layout to typed references for its
 * main button, content text and title text. Callers either inflate the layout, which ends in bind,
 * or call bind on a root they already have. Bind finds the three children by id, in a fixed order,
 * and places them in a holder whose fields are final. If any child is missing, bind throws
 * instead. The dialogLayout field is filled with the root view, so it and getRoot() are always the
 * same view.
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

public final class BottomSheetFragmentErrorRegistrationNeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Not a separate child: bind stores the root view here.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorRegistrationNeedBinding(@NonNull LinearLayoutCompat rootView,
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
    // Returns the LinearLayoutCompat received by bind, the same one as dialogLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorRegistrationNeedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorRegistrationNeedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root; the optional attach
    // below needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_registration_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorRegistrationNeedBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Lookup order is button, content, title; when several are missing, only the first is
      // reported.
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

      // The root is reused as dialogLayout, so it must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorRegistrationNeedBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogTitle, dialogLayout);
    }
    // Maps the id to a name like package:id/bottom_dialog_content for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
