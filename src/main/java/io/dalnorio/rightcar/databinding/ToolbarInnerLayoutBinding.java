/*
 * Wraps the toolbar_inner_layout view tree: a ConstraintLayout root with two image buttons, a
 * ProgressBar and two text views. Besides its own inflate path, its bind is called by
 * ToolbarSimpleLayoutBinding and ToolbarWithAppbarLayoutBinding. Those two pass in the view they
 * found under R.id.toolbar_inner, so a missing child here makes their bind fail as well. bind
 * checks the five children in a fixed order and throws a NullPointerException naming the first one
 * not found.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of toolbar_inner_layout, the toolbar content shared by every toolbar: back arrow,
 * left and centred titles, loader and info button, all hidden until a screen shows them.
 */
public final class ToolbarInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image buttons are plain fields; this class sets no click listeners.
   */
  @NonNull
  public final AppCompatImageButton toolbarBackArrowLeft;

  @NonNull
  public final AppCompatImageButton toolbarInfoBtn;

  /**
   * A framework ProgressBar, unlike the AppCompat widgets next to it, so the lookup assigns it to
   * that type.
   */
  @NonNull
  public final ProgressBar toolbarLoaderRight;

  /**
   * toolbarTitle and toolbarTitleCenter are separate views; setting text on one leaves the other
   * as it was.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleCenter;

  /**
   * Private, so a holder exists only after bind has found all five children.
   */
  private ToolbarInnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton toolbarBackArrowLeft,
      @NonNull AppCompatImageButton toolbarInfoBtn, @NonNull ProgressBar toolbarLoaderRight,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView toolbarTitleCenter) {
    this.rootView = rootView;
    this.toolbarBackArrowLeft = toolbarBackArrowLeft;
    this.toolbarInfoBtn = toolbarInfoBtn;
    this.toolbarLoaderRight = toolbarLoaderRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleCenter = toolbarTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The toolbar bindings do not use this path; they bind an
    // already inflated include instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When the toolbar bindings call this, rootView is their toolbar_inner view, so that view
      // must itself be a ConstraintLayout for the final cast.
      id = R.id.toolbarBackArrowLeft;
      AppCompatImageButton toolbarBackArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowLeft == null) {
        break missingId;
      }

      id = R.id.toolbarInfoBtn;
      AppCompatImageButton toolbarInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoBtn == null) {
        break missingId;
      }

      // The result is assigned to a ProgressBar, so a different widget under this ID throws
      // ClassCastException rather than breaking out.
      id = R.id.toolbarLoaderRight;
      ProgressBar toolbarLoaderRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoaderRight == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitleCenter;
      AppCompatTextView toolbarTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleCenter == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, with the arguments in the constructor's
      // parameter order.
      return new ToolbarInnerLayoutBinding((ConstraintLayout) rootView, toolbarBackArrowLeft,
          toolbarInfoBtn, toolbarLoaderRight, toolbarTitle, toolbarTitleCenter);
    }
    // The message names the first child that was not found, even when the call started from one of
    // the toolbar bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
