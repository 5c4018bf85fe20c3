/*
 * Ties the tariff constructor variant card to typed fields for its count and units labels. inflate
 * builds the tree and passes the root to bind. bind resolves the two labels by id, in order, and
 * returns them with the card in an immutable instance. If a label is missing, bind throws a
 * NullPointerException naming that id.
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
 * Holds the views of R.layout.item_tariff_constructor_time_view: a checkable card with a count
 * and its units, one variant of the tariff constructor's time or mileage lists.
 */
public final class ItemTariffConstructorTimeViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a MaterialCardView, so callers can change checked state or
   * styling without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView labelCount;

  @NonNull
  public final AppCompatTextView labelUnits;

  private ItemTariffConstructorTimeViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView labelCount, @NonNull AppCompatTextView labelUnits) {
    this.rootView = rootView;
    this.labelCount = labelCount;
    this.labelUnits = labelUnits;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffConstructorTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffConstructorTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the card root, not parent, is what gets bound;
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_tariff_constructor_time_view, parent, false);
    // parent is dereferenced only on this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffConstructorTimeViewBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the id being searched for, so the throw can report the exact
    // missing label.
    int id;
    missingId: {
      id = R.id.labelCount;
      AppCompatTextView labelCount = ViewBindings.findChildViewById(rootView, id);
      if (labelCount == null) {
        break missingId;
      }

      id = R.id.labelUnits;
      AppCompatTextView labelUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelUnits == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new ItemTariffConstructorTimeViewBinding((MaterialCardView) rootView, labelCount,
          labelUnits);
    }
    // Reached only after a break; getResourceName turns the id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
