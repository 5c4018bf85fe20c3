/*
 * Binds the fragment_change_email layout: a LinearLayoutCompat root holding a send button and two
 * included layouts. The included layouts are exposed as their own binding objects, not as raw
 * views. inflate creates the tree and calls bind. bind resolves the three ids in order and builds
 * the instance only when all are present.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  @NonNull
  public final MaterialButton sendEmailButton;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentChangeEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DefaultInputTextWithClearBinding inputTextView,
      @NonNull MaterialButton sendEmailButton, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.sendEmailButton = sendEmailButton;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Attaching, when requested, is
    // done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.inputTextView;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapper
      // is built from it in the next step.
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      // Whatever DefaultInputTextWithClearBinding.bind throws propagates straight out of this
      // method, before sendEmailButton is looked up. The missingId block does not catch it.
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      id = R.id.sendEmailButton;
      MaterialButton sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way. Its bind runs last, so it runs only after
      // both earlier views were found.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The root is cast to LinearLayoutCompat only here. A root of another type passes every
      // lookup and then throws ClassCastException at this line.
      return new FragmentChangeEmailBinding((LinearLayoutCompat) rootView, binding_inputTextView,
          sendEmailButton, binding_toolbarMain);
    }
    // getResourceName gives package:id/entry. With sendEmailButton absent, for example, the
    // message ends in id/sendEmailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
