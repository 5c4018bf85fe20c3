/*
 * Wraps the item_push_history_load_type_info layout, a MaterialCardView root containing one text
 * view. inflate builds the tree and hands it to bind. bind casts the root, finds text by ID, and
 * returns a holder where root and getRoot refer to the same card.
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

public final class ItemPushHistoryLoadTypeInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Assigned from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView text;

  private ItemPushHistoryLoadTypeInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushHistoryLoadTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushHistoryLoadTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params; the addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_push_history_load_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushHistoryLoadTypeInfoBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a wrong root type throws ClassCastException before
    // text is checked.
    MaterialCardView root = (MaterialCardView) rootView;

    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPushHistoryLoadTypeInfoBinding((MaterialCardView) rootView, root, text);
    }
    // Only reached when text is missing; the message then ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
