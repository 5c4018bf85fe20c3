/*
 * Binds the views of the fragment_taxometr layout, whose root is a LinearLayoutCompat, to final
 * fields. Both inflate methods end in bind, which looks up four required children by id and throws
 * with the name of the first one it cannot find. Two of those children, inputTextView and
 * toolbar_main, are included layouts, so their fields hold nested bindings built from the found
 * views rather than the views themselves.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentTaxometrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final AppCompatTextView tvDisabledText;

  /**
   * Filled by position from bind, so the parameter order here must match that call.
   */
  private FragmentTaxometrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DefaultInputTextWithClearBinding inputTextView,
      @NonNull MaterialButton sendButton, @NonNull ToolbarWithAppbarLayoutBinding toolbarMain,
      @NonNull AppCompatTextView tvDisabledText) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.sendButton = sendButton;
    this.toolbarMain = toolbarMain;
    this.tvDisabledText = tvDisabledText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxometrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxometrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind to cast;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_taxometr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxometrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if inputTextView and tv_disabled_text are both missing, the
      // message names inputTextView; the nested input binding is built before the later lookups
      // run.
      id = R.id.inputTextView;
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.tv_disabled_text;
      AppCompatTextView tvDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledText == null) {
        break missingId;
      }

      // This cast is the only type check on the root: a root that is not a LinearLayoutCompat
      // throws ClassCastException here, after all four lookups have succeeded.
      return new FragmentTaxometrBinding((LinearLayoutCompat) rootView, binding_inputTextView,
          sendButton, binding_toolbarMain, tvDisabledText);
    }
    // Reached only through a break, so id holds the id of the failed lookup, e.g. the one for
    // send_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
