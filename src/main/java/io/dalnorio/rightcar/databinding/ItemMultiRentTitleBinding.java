/*
 * Binds the item_multi_rent_title layout, a MaterialCardView root with one text view. inflate
 * builds the tree and passes it to bind. bind casts the root, finds the text view by ID, and
 * returns a holder in which card and getRoot give the same card.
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

public final class ItemMultiRentTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView text;

  private ItemMultiRentTitleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiRentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiRentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout params; attachToParent true attaches via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_rent_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiRentTitleBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even if text is present.
    MaterialCardView card = (MaterialCardView) rootView;

    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMultiRentTitleBinding((MaterialCardView) rootView, card, text);
    }
    // Reached only when text is missing; the message then ends in id/text, from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
