/*
 * Turns the bottom_sheet_fragment_error_wallet_auto_fill_up layout into an object with one typed
 * field per required view. Either inflate method builds the view tree, attaches it to a parent
 * only if asked, and then passes it to bind. bind looks up each required child by ID and only
 * builds the holder once all of them are found. The root must be a LinearLayoutCompat because bind
 * casts it and exposes it as both getRoot() and dialogLayout. If any required ID is absent, bind
 * throws a NullPointerException naming that ID's resource name, so a half-filled instance never
 * exists.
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

public final class BottomSheetFragmentErrorWalletAutoFillUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; dialogLayout holds this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorWalletAutoFillUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain,
      @NonNull AppCompatTextView bottomDialogContent,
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
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorWalletAutoFillUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent-derived layout params
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorWalletAutoFillUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens separately below, so bind
    // always receives the layout's own root rather than the parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_wallet_auto_fill_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorWalletAutoFillUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // The root itself fills the dialogLayout slot; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorWalletAutoFillUpBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogTitle, dialogLayout);
    }
    // Reached only through a break, with id still holding the ID that failed; for example, if the
    // title view is absent, id equals R.id.bottom_dialog_title and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
