/*
 * Wraps the toolbar_simple_layout view tree, whose root is a Toolbar. bind casts the root to
 * Toolbar and uses it for both rootView and the toolbar field. It then finds the toolbar_inner
 * view and hands it to ToolbarInnerLayoutBinding.bind, keeping the result as toolbarInner. A
 * lookup failure in either bind throws a NullPointerException naming that ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of toolbar_simple_layout, a plain toolbar, which is the root, holding the
 * included toolbar content.
 */
public final class ToolbarSimpleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The nested holder for the included toolbar content; its own children are reached through this
   * field.
   */
  @NonNull
  public final ToolbarInnerLayoutBinding toolbarInner;

  private ToolbarSimpleLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ToolbarInnerLayoutBinding toolbarInner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarInner = toolbarInner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSimpleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup: the root itself is the toolbar. A root that is not a Toolbar throws
      // ClassCastException before id is set, which compiles because the block can't break out
      // before id is assigned.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_inner;
      View toolbarInner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInner == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException for a missing inner child. That
      // exception names the inner child, not toolbar_inner.
      ToolbarInnerLayoutBinding binding_toolbarInner = ToolbarInnerLayoutBinding.bind(toolbarInner);

      // The same object is passed twice, as root and as toolbar, so both fields refer to one view.
      return new ToolbarSimpleLayoutBinding((Toolbar) rootView, toolbar, binding_toolbarInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
