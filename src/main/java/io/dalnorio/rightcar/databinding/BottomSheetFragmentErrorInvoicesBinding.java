/*
 * Connects the bottom_sheet_fragment_error_invoices layout to typed references for a main button,
 * a content text and a title text. The inflate methods build the tree and pass its root to bind,
 * which looks up the three children by id and wraps them in a holder with final fields. The
 * dialogLayout field needs no lookup: bind fills it with the root view, so it and getRoot() are
 * the same object. A missing child makes bind throw instead of returning a partial holder.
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

public final class BottomSheetFragmentErrorInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Same instance as rootView, exposed publicly under the layout's own id.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorInvoicesBinding(@NonNull LinearLayoutCompat rootView,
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
    // Returns the root that bind received, shared with dialogLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is left detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind gets the layout root; when attachToParent is
    // true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorInvoicesBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The button is checked first, then content, then title; the first absent one decides the id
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

      // The root doubles as dialogLayout; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorInvoicesBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogTitle, dialogLayout);
    }
    // Resolves the id to a readable name such as package:id/bottom_dialog_content for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
