/*
 * Binds the debtor bottom-sheet layout, rooted at a LinearLayoutCompat, to typed fields for its
 * action button, title, content text and swipe icon. inflate builds the tree and passes the root
 * to bind. bind looks up four children by ID, reuses the root as dialogLayout, and throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Only bind creates instances through the private constructor, so all fields are non-null.
 */
public final class BottomSheetFragmentDebtorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogAction;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * The root itself, assigned by bind; the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private BottomSheetFragmentDebtorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogAction, @NonNull AppCompatTextView dialogContent,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull AppCompatImageView dialogSwipeIcon,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAction = dialogAction;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentDebtorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentDebtorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose, so attaching is handled by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_debtor, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentDebtorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Order matters for error reporting: dialogAction is checked first, so it is the one named
      // if several views are missing.
      id = R.id.dialogAction;
      MaterialButton dialogAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogAction == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; this cast runs between lookups, so a wrong root
      // type throws ClassCastException before dialogSwipeIcon is checked.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentDebtorBinding((LinearLayoutCompat) rootView, dialogAction,
          dialogContent, dialogLayout, dialogSwipeIcon, dialogTitle);
    }
    // The message reads e.g. "Missing required view with ID:
    // io.dalnorio.rightcar:id/dialogSwipeIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
