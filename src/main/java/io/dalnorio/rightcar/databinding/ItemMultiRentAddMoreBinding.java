/*
 * Wraps the item_multi_rent_add_more layout, whose root MaterialCardView has no child views looked
 * up by bind. inflate passes the new tree to bind, which only checks and casts the root. bind then
 * stores the root twice, as rootView and as card.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemMultiRentAddMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  private ItemMultiRentAddMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiRentAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiRentAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_rent_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiRentAddMoreBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException; card and getRoot then refer to
    // the same view.
    MaterialCardView card = (MaterialCardView) rootView;

    return new ItemMultiRentAddMoreBinding((MaterialCardView) rootView, card);
  }
}
