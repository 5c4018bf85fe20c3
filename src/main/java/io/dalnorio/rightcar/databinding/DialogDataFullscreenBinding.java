/*
 * Binds the dialog_data_fullscreen layout: a FrameLayout root holding a button, a content text, a
 * title text and a background image. inflate builds the view tree and calls bind, which finds the
 * four children by id in turn. It then casts the root and stores it both as getRoot() and as the
 * public root field. If any child is missing, bind throws a NullPointerException with that child's
 * resource name, and no instance is made.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class DialogDataFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatImageView imageFullScreenBackground;

  /**
   * Same view as rootView; bind passes one cast root for both.
   */
  @NonNull
  public final FrameLayout root;

  private DialogDataFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent,
      @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatImageView imageFullScreenBackground, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.imageFullScreenBackground = imageFullScreenBackground;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the parent only supplies layout parameters. With
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_data_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Four lookups run in order. When imageFullScreenBackground alone is missing, the first three
    // succeed and id holds its value at the break, so the message names it.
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

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imageFullScreenBackground;
      AppCompatImageView imageFullScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageFullScreenBackground == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a root of another type raises
      // ClassCastException rather than the missing-id error.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogDataFullscreenBinding((FrameLayout) rootView, dialogButton, dialogContent,
          dialogTitle, imageFullScreenBackground, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
