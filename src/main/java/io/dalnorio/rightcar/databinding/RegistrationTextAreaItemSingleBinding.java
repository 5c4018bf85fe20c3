/*
 * Binds the registration_text_area_item_single layout, whose ConstraintLayout root contains one
 * included sub-layout. bind finds the sub-layout's root by id and wraps it in a
 * DefaultInputTextWithClearBinding, so callers reach the nested views through inputTextView rather
 * than through this class. Inflating also goes through bind, and a missing inputTextView view ends
 * in an exception naming that id.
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

import io.dalnorio.rightcar.R;

public final class RegistrationTextAreaItemSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own fields expose the views inside the included
   * layout.
   */
  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  @NonNull
  public final ConstraintLayout root;

  private RegistrationTextAreaItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultInputTextWithClearBinding inputTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationTextAreaItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationTextAreaItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; the parent only adds layout
    // params.
    View root = inflater.inflate(R.layout.registration_text_area_item_single, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationTextAreaItemSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.inputTextView;
      // Found as a plain View because the nested binding's bind, not this class, handles the
      // included layout's views.
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. Any exception it throws passes straight
      // out of this method and does not reach the missing-view path below.
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RegistrationTextAreaItemSingleBinding((ConstraintLayout) rootView,
          binding_inputTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
