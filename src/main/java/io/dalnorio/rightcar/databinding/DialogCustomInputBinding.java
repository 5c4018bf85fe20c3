/*
 * Binds the dialog_custom_input layout, a ConstraintLayout root with one TextInputLayout child.
 * inflate creates the views and calls bind. bind looks the child up by the comment_text_field id
 * and either returns an instance holding it or throws a NullPointerException with that id's
 * resource name.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.dalnorio.rightcar.R;

public final class DialogCustomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout commentTextField;

  private DialogCustomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentTextField) {
    this.rootView = rootView;
    this.commentTextField = commentTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. addView does it below when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomInputBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.comment_text_field;
      TextInputLayout commentTextField = ViewBindings.findChildViewById(rootView, id);
      if (commentTextField == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a wrong root type surfaces as ClassCastException
      // only when the child exists.
      return new DialogCustomInputBinding((ConstraintLayout) rootView, commentTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
