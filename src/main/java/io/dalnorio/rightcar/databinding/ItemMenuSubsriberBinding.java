/*
 * Binds the item_menu_subsriber layout: a MaterialCardView root with a menu label, a nested
 * MaterialCardView status card and a status label. inflate builds the tree and bind looks up the
 * three children by ID in turn. bind throws on the first missing child; otherwise it returns an
 * instance whose fields never change.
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

public final class ItemMenuSubsriberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView menuItemLabel;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final AppCompatTextView statusLabel;

  private ItemMenuSubsriberBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView menuItemLabel, @NonNull MaterialCardView statusCard,
      @NonNull AppCompatTextView statusLabel) {
    this.rootView = rootView;
    this.menuItemLabel = menuItemLabel;
    this.statusCard = statusCard;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubsriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubsriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only shapes its layout params; attachToParent
    // true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_subsriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubsriberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      // The order menuItemLabel, statusCard, statusLabel sets which ID is reported when more than
      // one is missing.
      id = R.id.menuItemLabel;
      AppCompatTextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      id = R.id.statusCard;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment rather than reaching the missing-view path.
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      return new ItemMenuSubsriberBinding((MaterialCardView) rootView, menuItemLabel,
          statusCard, statusLabel);
    }
    // getResourceName gives a package:type/entry name, so a missing statusCard yields a message
    // ending in id/statusCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
