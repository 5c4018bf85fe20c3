/*
 * Exposes the views of the bottom_sheet_fragment_window_info layout as typed fields: a button, a
 * title text and a content text inside a LinearLayoutCompat. The inflate overloads build the view
 * tree and hand it to bind. bind looks up the children by id and throws if one is missing. Unlike
 * the other children, dialogLayout is the root view itself, so it and getRoot return the same
 * object.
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

public final class BottomSheetFragmentWindowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private BottomSheetFragmentWindowInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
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
  public static BottomSheetFragmentWindowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentWindowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root, not the parent, comes back for bind; the
    // optional attach follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_window_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentWindowInfoBinding bind(@NonNull View rootView) {
    // On any missing view, breaks out with id holding that view's id.
    int id;
    // Checks run button, content, title; the first absent one leaves id set for the message after
    // the block.
    missingId: {
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // No lookup happens here: the root element itself is this view, so there is no missing-view
      // check, and the cast fails if the root is not a LinearLayoutCompat.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentWindowInfoBinding((LinearLayoutCompat) rootView, dialogButton,
          dialogContent, dialogLayout, dialogTitle);
    }
    // Only reachable via a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
