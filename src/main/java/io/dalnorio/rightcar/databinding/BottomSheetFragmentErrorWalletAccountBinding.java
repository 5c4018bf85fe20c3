/*
 * Connects the bottom_sheet_fragment_error_wallet_account layout to typed references for its main
 * button, content text and title text. The inflate methods create the view tree and hand the root
 * to bind, or a caller binds an existing root directly. Bind looks up the three children by id in
 * a fixed order and builds a holder whose fields are final. A missing child causes a thrown
 * exception rather than a partial result. The dialogLayout field holds the root itself, so it and
 * getRoot() are one view.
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

public final class BottomSheetFragmentErrorWalletAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Bind puts the root view here; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorWalletAccountBinding(@NonNull LinearLayoutCompat rootView,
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
    // Returns the root passed to bind, shared with dialogLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorWalletAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is supplied, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorWalletAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout root; if attachToParent
    // is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorWalletAccountBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The ids are checked in order, button, content, then title, so the first one missing is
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

      // Because the root doubles as dialogLayout, it must be a LinearLayoutCompat; otherwise this
      // cast throws ClassCastException.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorWalletAccountBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogTitle, dialogLayout);
    }
    // Resolves the id to a name like package:id/bottom_dialog_btn_main so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
