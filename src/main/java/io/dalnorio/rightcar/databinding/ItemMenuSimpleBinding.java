/*
 * Wraps the item_menu_simple layout, a MaterialCardView root with one label text view. inflate
 * builds the tree and passes it to bind, which checks that the label exists before returning an
 * instance holding both views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemMenuSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView menuItemLabel;

  private ItemMenuSimpleBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView menuItemLabel) {
    this.rootView = rootView;
    this.menuItemLabel = menuItemLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout params come from parent; the addView below does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_menu_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.menuItemLabel;
      AppCompatTextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if a view of another type is bound.
      return new ItemMenuSimpleBinding((MaterialCardView) rootView, menuItemLabel);
    }
    // With menuItemLabel absent, the message ends in id/menuItemLabel, the package:type/entry form
    // that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
