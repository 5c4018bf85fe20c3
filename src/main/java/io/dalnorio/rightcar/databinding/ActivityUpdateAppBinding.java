/*
 * Maps the activity_update_app layout to fields: an update text, a button, and an embedded toolbar
 * bound through ToolbarSimpleLayoutBinding. Callers inflate, or bind an existing view, and then
 * read the public fields. bind checks each child in turn, and the constructor runs only when every
 * required view was found.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityUpdateText;

  /**
   * Holds the binding of the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  @NonNull
  public final MaterialButton updateApp;

  private ActivityUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityUpdateText,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain, @NonNull MaterialButton updateApp) {
    this.rootView = rootView;
    this.activityUpdateText = activityUpdateText;
    this.toolbarMain = toolbarMain;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent supply layout parameters without
    // attaching during inflation. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_update_text;
      AppCompatTextView activityUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdateText == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar binding is built before the update_app lookup. A failure inside
      // ToolbarSimpleLayoutBinding.bind therefore surfaces even when update_app is also missing.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      id = R.id.update_app;
      MaterialButton updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      return new ActivityUpdateAppBinding((ConstraintLayout) rootView, activityUpdateText,
          binding_toolbarMain, updateApp);
    }
    // Reached only through a break, with id holding the first missing view, for example
    // R.id.update_app when the text and toolbar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
