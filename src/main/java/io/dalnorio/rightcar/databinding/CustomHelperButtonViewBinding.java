/*
 * Wraps the custom_helper_button_view layout. inflate builds the view tree from that layout,
 * optionally adds it to a parent, then hands it to bind, which finds the icon and text children
 * and returns an instance holding them. The root must be a MaterialCardView, and it serves both as
 * getRoot() and as the public cardView field, so both refer to the same object. bind can also be
 * used on its own, on a view tree that was inflated elsewhere.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class CustomHelperButtonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView helperIcon;

  @NonNull
  public final AppCompatTextView helperText;

  private CustomHelperButtonViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView helperIcon,
      @NonNull AppCompatTextView helperText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.helperIcon = helperIcon;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHelperButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHelperButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attachment is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_helper_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHelperButtonViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // id holds the last id tried, so a break reports that one: with the icon present and the text
    // absent, the message names helperText. The root cast above runs before any lookup, so a root
    // of another type fails with ClassCastException first.
    int id;
    missingId: {
      id = R.id.helperIcon;
      AppCompatImageView helperIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperIcon == null) {
        break missingId;
      }

      id = R.id.helperText;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new CustomHelperButtonViewBinding((MaterialCardView) rootView, cardView, helperIcon,
          helperText);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
