/*
 * Gives typed access to the item_language_changer layout: a ConstraintLayout root holding an image
 * view and a text view. Both inflate overloads build the tree and pass it to bind. bind finds the
 * two children by ID and wraps them with the root in one immutable instance. bind also accepts a
 * tree inflated elsewhere.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemLanguageChangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSelected;

  @NonNull
  public final AppCompatTextView title;

  private ItemLanguageChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSelected, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and the addView below does
    // the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageChangerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      // imageSelected is checked before title, so if both are missing the error names
      // imageSelected.
      id = R.id.imageSelected;
      AppCompatImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLanguageChangerBinding((ConstraintLayout) rootView, imageSelected, title);
    }
    // getResourceName returns a package:type/entry name, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
