/*
 * Gives typed access to the views of the activity_server_technic_error layout: a text view, a
 * button and an embedded toolbar held as its own binding. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the instance only when all are found.
 * getRoot returns the ConstraintLayout root to set as content.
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

public final class ActivityServerTechnicErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityContent;

  @NonNull
  public final MaterialButton button;

  /**
   * Holds the included toolbar's binding rather than its view, so the toolbar's children are
   * reached through that object's fields.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private ActivityServerTechnicErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityContent, @NonNull MaterialButton button,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.button = button;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerTechnicErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false so that parent only supplies layout parameters, then
   * attaches by hand. Passing true with a null parent therefore fails with a NullPointerException
   * at addView.
   */
  @NonNull
  public static ActivityServerTechnicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_technic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerTechnicErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activityContent;
      AppCompatTextView activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new ActivityServerTechnicErrorBinding((ConstraintLayout) rootView, activityContent,
          button, binding_toolbarMain);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which lookup failed, for example one ending in id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
