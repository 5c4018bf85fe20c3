/*
 * Connects the bottom_sheet_fragment_error_payments layout to typed references for a main button
 * and a title text; unlike the other error sheets, this layout has no content text. The inflate
 * methods build the tree and pass its root to bind. Bind looks up both children by id and wraps
 * them in a holder with final fields. The dialogLayout field is the root itself, so it equals
 * getRoot().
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

public final class BottomSheetFragmentErrorPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Same object as rootView, published under the layout's id.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorPaymentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain, @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull LinearLayoutCompat dialogLayout) {
    this.rootView = rootView;
    this.bottomDialogBtnMain = bottomDialogBtnMain;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root given to bind, the same view as dialogLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added by hand below if requested, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorPaymentsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Only two ids are required, button then title, and the first one absent is named in the
      // exception.
      id = R.id.bottom_dialog_btn_main;
      MaterialButton bottomDialogBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnMain == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // The root itself becomes dialogLayout; a root of another type throws ClassCastException on
      // this cast.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorPaymentsBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogTitle, dialogLayout);
    }
    // The id is resolved to a name like package:id/bottom_dialog_title to make the exception
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
