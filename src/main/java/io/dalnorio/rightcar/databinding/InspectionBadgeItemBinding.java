/*
 * Ties the inspection badge layout, a card that holds one text view, to typed fields. inflate
 * builds the tree and passes the root to bind. bind takes the card from the root itself and finds
 * only the label by id. A root without that label makes bind throw instead of returning a binding.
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

/**
 * Holds the views of inspection_badge_item, one inspection badge: the card, which is the root, and
 * its label.
 */
public final class InspectionBadgeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as MaterialCardView so callers can style the card without
   * a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView text;

  private InspectionBadgeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.inspection_badge_item, parent, false);
    // parent must be non-null here; addView appends the badge after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so a cast stands in for an id lookup and can never break to
      // missingId; a root that is not a card throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // text is the only child looked up, so it is the only id the error message below can name.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new InspectionBadgeItemBinding((MaterialCardView) rootView, cardView, text);
    }
    // Only a missing text view leads here; getResourceName turns its int id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
