/*
 * Binds a compact tariff info card to its MaterialCardView root and three children: a RecyclerView
 * for the tariff details, an icon and a label. Both inflate overloads build the layout and pass
 * the root to bind. bind finds the three children by id in that order and returns them together,
 * or throws naming the first one it cannot find. This object only holds view references, so any
 * adapter for tariffDetailsRV has to be set by the caller.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class RentalTariffMiniInfoWithRvDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public fields are descendants of this card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView tariffDetailsRV;

  @NonNull
  public final AppCompatImageView tariffInfoIcon;

  @NonNull
  public final AppCompatTextView tariffLabel;

  private RentalTariffMiniInfoWithRvDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView tariffDetailsRV, @NonNull AppCompatImageView tariffInfoIcon,
      @NonNull AppCompatTextView tariffLabel) {
    this.rootView = rootView;
    this.tariffDetailsRV = tariffDetailsRV;
    this.tariffInfoIcon = tariffInfoIcon;
    this.tariffLabel = tariffLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalTariffMiniInfoWithRvDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the card is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalTariffMiniInfoWithRvDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at inflation; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rental_tariff_mini_info_with_rv_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalTariffMiniInfoWithRvDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tariffDetailsRV;
      // Lookups run details list, icon, then label; if both the icon and the label are absent, the
      // exception names tariffInfoIcon.
      RecyclerView tariffDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailsRV == null) {
        break missingId;
      }

      id = R.id.tariffInfoIcon;
      AppCompatImageView tariffInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoIcon == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      AppCompatTextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      // The layout root has to be a MaterialCardView, or this cast throws ClassCastException.
      return new RentalTariffMiniInfoWithRvDetailsBinding((MaterialCardView) rootView,
          tariffDetailsRV, tariffInfoIcon, tariffLabel);
    }
    // The message holds the full resource name, for example
    // io.dalnorio.rightcar:id/tariffDetailsRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
