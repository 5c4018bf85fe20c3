/*
 * Wraps the toolbar_with_appbar_layout view tree, whose root is an AppBarLayout. bind looks up
 * only the toolbar_inner view and passes it to ToolbarInnerLayoutBinding.bind, keeping that nested
 * holder. A missing toolbar_inner, or a child missing inside it, ends in a NullPointerException
 * naming that ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of toolbar_with_appbar_layout, a toolbar inside an app bar; the toolbar holds the
 * included toolbar content.
 */
public final class ToolbarWithAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The only child field; the toolbar between the app bar and the included content has none.
   */
  @NonNull
  public final ToolbarInnerLayoutBinding toolbarInner;

  private ToolbarWithAppbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull ToolbarInnerLayoutBinding toolbarInner) {
    this.rootView = rootView;
    this.toolbarInner = toolbarInner;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithAppbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the whole app bar subtree, so toolbar_inner is found even
      // though it sits inside the toolbar rather than directly under the root.
      id = R.id.toolbar_inner;
      View toolbarInner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInner == null) {
        break missingId;
      }
      // All five inner children must exist too, or the nested bind throws before this holder is
      // built.
      ToolbarInnerLayoutBinding binding_toolbarInner = ToolbarInnerLayoutBinding.bind(toolbarInner);

      // The root must be an AppBarLayout for this cast, otherwise ClassCastException is thrown
      // after both binds have succeeded.
      return new ToolbarWithAppbarLayoutBinding((AppBarLayout) rootView, binding_toolbarInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
