/*
 * Wraps the button layout, whose root is itself a MaterialCardView. inflate creates it from
 * R.layout.button_go_back_to_objects_list, and bind only casts that root, so no child lookup can
 * fail.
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

public final class ButtonGoBackToObjectsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  private ButtonGoBackToObjectsListBinding(@NonNull MaterialCardView rootView,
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
  public static ButtonGoBackToObjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGoBackToObjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_go_back_to_objects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGoBackToObjectsListBinding bind(@NonNull View rootView) {
    // There is no child lookup that can fail, so this null check is the only explicit failure
    // path; a root that is not a card fails in the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // card is the root view itself, so card and getRoot return the same object;
    // BottomSheetLayoutSelectKickBinding binds the included view it finds by ID directly through
    // this cast.
    MaterialCardView card = (MaterialCardView) rootView;

    return new ButtonGoBackToObjectsListBinding((MaterialCardView) rootView, card);
  }
}
