/*
 * Binds the default_input_text_with_clear layout, a TextInputLayout root holding a
 * FixedTextInputEditText. inflate builds the views and calls bind, which finds the edit text by
 * id. It returns an instance whose textAreaTIL field and getRoot() give the same root. Only one
 * child is required, so the failure path can only name textAreaET.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.utils.FixedTextInputEditText;

public final class DefaultInputTextWithClearBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final FixedTextInputEditText textAreaET;

  /**
   * Same object as rootView, set from the one cast of the root in bind.
   */
  @NonNull
  public final TextInputLayout textAreaTIL;

  private DefaultInputTextWithClearBinding(@NonNull TextInputLayout rootView,
      @NonNull FixedTextInputEditText textAreaET, @NonNull TextInputLayout textAreaTIL) {
    this.rootView = rootView;
    this.textAreaET = textAreaET;
    this.textAreaTIL = textAreaTIL;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultInputTextWithClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultInputTextWithClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. addView attaches the root afterwards, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.default_input_text_with_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultInputTextWithClearBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.textAreaET;
      FixedTextInputEditText textAreaET = ViewBindings.findChildViewById(rootView, id);
      if (textAreaET == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a TextInputLayout fails with
      // ClassCastException only once the edit text is found.
      TextInputLayout textAreaTIL = (TextInputLayout) rootView;

      return new DefaultInputTextWithClearBinding((TextInputLayout) rootView, textAreaET,
          textAreaTIL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
