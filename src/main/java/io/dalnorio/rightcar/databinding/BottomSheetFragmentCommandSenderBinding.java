/*
 * Binds the command-sender bottom-sheet layout, rooted at a LinearLayoutCompat, to typed fields
 * for left and right buttons, their containing layout, a title and two content text views. inflate
 * creates the tree and calls bind. bind finds six children by ID in a fixed order and stores the
 * root itself as dialogLayout. It returns a binding only when all are present, otherwise throwing
 * a NullPointerException with the first missing ID.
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

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * With a private constructor, bind is the only way to obtain an instance, so every field is
 * non-null by construction.
 */
public final class BottomSheetFragmentCommandSenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogButtonLeft;

  @NonNull
  public final MaterialButton bottomDialogButtonRight;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogContentForLock;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final ConstraintLayout bottomDialogTwoButtonsLayout;

  /**
   * Holds the root view, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  /**
   * Takes eight references and stores them as given; checking them is bind's job.
   */
  private BottomSheetFragmentCommandSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogButtonLeft,
      @NonNull MaterialButton bottomDialogButtonRight,
      @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatTextView bottomDialogContentForLock,
      @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull ConstraintLayout bottomDialogTwoButtonsLayout,
      @NonNull LinearLayoutCompat dialogLayout) {
    this.rootView = rootView;
    this.bottomDialogButtonLeft = bottomDialogButtonLeft;
    this.bottomDialogButtonRight = bottomDialogButtonRight;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogContentForLock = bottomDialogContentForLock;
    this.bottomDialogTitle = bottomDialogTitle;
    this.bottomDialogTwoButtonsLayout = bottomDialogTwoButtonsLayout;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentCommandSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCommandSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_command_sender, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentCommandSenderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Six lookups run in this order; the first one that returns null decides which ID appears in
      // the exception.
      id = R.id.bottom_dialog_button_left;
      MaterialButton bottomDialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_button_right;
      MaterialButton bottomDialogButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogButtonRight == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_content;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_content_for_lock;
      AppCompatTextView bottomDialogContentForLock = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContentForLock == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_two_buttons_layout;
      ConstraintLayout bottomDialogTwoButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTwoButtonsLayout == null) {
        break missingId;
      }

      // Unlike the other fields, dialogLayout needs no lookup because it is the root; here the
      // cast comes after all six lookups, so a missing child is reported before a wrong root type.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      // The root is cast a second time for the rootView argument; both arguments refer to the same
      // object.
      return new BottomSheetFragmentCommandSenderBinding((LinearLayoutCompat) rootView,
          bottomDialogButtonLeft, bottomDialogButtonRight, bottomDialogContent,
          bottomDialogContentForLock, bottomDialogTitle, bottomDialogTwoButtonsLayout,
          dialogLayout);
    }
    // getResourceName gives "package:id/name", e.g.
    // "io.dalnorio.rightcar:id/bottom_dialog_two_buttons_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
