/*
 * Connects the bottom_sheet_fragment_error_network layout to typed references for its main button,
 * content text and title text. An inflate method creates the tree and hands the root to bind, or a
 * caller passes an existing root to bind directly. Bind finds the three children by id and builds
 * a holder whose fields are final. It throws if any child is missing. The dialogLayout field holds
 * the root itself, so it always matches getRoot().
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

public final class BottomSheetFragmentErrorNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Points at the same view as rootView, not at a separate child.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  private BottomSheetFragmentErrorNetworkBinding(@NonNull LinearLayoutCompat rootView,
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
    // Gives back the LinearLayoutCompat passed to bind, the same one held in dialogLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it happens in the next step,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorNetworkBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Ids are tried in order: button, content, title; the exception reports the first that
      // findChildViewById cannot find.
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

      // Reuses the root as dialogLayout; if the root is some other view type, this cast throws
      // ClassCastException.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentErrorNetworkBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogTitle, dialogLayout);
    }
    // getResourceName yields text like package:id/bottom_dialog_title, which names the absent
    // child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
