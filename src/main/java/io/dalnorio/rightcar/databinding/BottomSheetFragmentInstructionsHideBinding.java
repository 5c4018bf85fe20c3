/*
 * Turns the bottom_sheet_fragment_instructions_hide layout, whose root is a ConstraintLayout, into
 * an object with typed fields for two MaterialButtons, a close image button, title and content
 * text views and an image view. inflate builds the tree, attaches it to a parent only when asked,
 * and hands it to bind. bind resolves six child IDs one after another and leaves its labelled
 * block at the first absent one, then throws a NullPointerException with that ID's resource name.
 * When all are present, it casts the root, which serves as both getRoot() and filtersDialogLayout,
 * and builds the holder.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Each field is final and set only through the private constructor, so bind is the single place
 * where a complete instance is made.
 */
public final class BottomSheetFragmentInstructionsHideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomDialogActionClose;

  @NonNull
  public final MaterialButton bottomDialogActionHideInstructions;

  @NonNull
  public final AppCompatImageButton bottomDialogClose;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  /**
   * Not a separate child: bind assigns the root here, so this and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout filtersDialogLayout;

  private BottomSheetFragmentInstructionsHideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomDialogActionClose,
      @NonNull MaterialButton bottomDialogActionHideInstructions,
      @NonNull AppCompatImageButton bottomDialogClose,
      @NonNull AppCompatTextView bottomDialogContent, @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull AppCompatImageView dialogSwipe, @NonNull ConstraintLayout filtersDialogLayout) {
    this.rootView = rootView;
    this.bottomDialogActionClose = bottomDialogActionClose;
    this.bottomDialogActionHideInstructions = bottomDialogActionHideInstructions;
    this.bottomDialogClose = bottomDialogClose;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogSwipe = dialogSwipe;
    this.filtersDialogLayout = filtersDialogLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentInstructionsHideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentInstructionsHideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root equal to the layout's own
    // top view, which bind expects; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_instructions_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentInstructionsHideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Six lookups run in this order and each absent view breaks out at once, leaving id set to
      // that view's ID.
      id = R.id.bottomDialogActionClose;
      MaterialButton bottomDialogActionClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogActionClose == null) {
        break missingId;
      }

      id = R.id.bottomDialogActionHideInstructions;
      MaterialButton bottomDialogActionHideInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogActionHideInstructions == null) {
        break missingId;
      }

      id = R.id.bottomDialogClose;
      AppCompatImageButton bottomDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogClose == null) {
        break missingId;
      }

      id = R.id.bottomDialogContent;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      // This cast runs after every child lookup has succeeded, so a root of another type throws
      // ClassCastException here instead of reaching the constructor.
      ConstraintLayout filtersDialogLayout = (ConstraintLayout) rootView;

      return new BottomSheetFragmentInstructionsHideBinding((ConstraintLayout) rootView,
          bottomDialogActionClose, bottomDialogActionHideInstructions, bottomDialogClose,
          bottomDialogContent, bottomDialogTitle, dialogSwipe, filtersDialogLayout);
    }
    // Example: if bottomDialogClose is absent, the first two lookups succeed, id becomes
    // R.id.bottomDialogClose, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
