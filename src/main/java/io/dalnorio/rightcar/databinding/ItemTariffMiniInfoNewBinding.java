/*
 * Ties the tariff list card layout to typed fields for its six children: the name, the cost value
 * with its prefix and units, the additional description and the info icon. inflate builds the tree
 * from the layout resource and passes the root to bind. bind resolves the six ids in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. If all
 * are found, bind returns an immutable binding holding them and the card.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of item_tariff_mini_info_new, one tariff card in the tariff list: name, cost with
 * prefix and units, additional description and the info icon. The root card is recoloured when
 * selected.
 */
public final class ItemTariffMiniInfoNewBinding implements ViewBinding {
  /**
   * getRoot returns it typed as MaterialCardView, so callers can change card colours or stroke
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView additionalDescription;

  @NonNull
  public final AppCompatImageView tariffInfoIcon;

  @NonNull
  public final AppCompatTextView tariffName;

  @NonNull
  public final AppCompatTextView unitsOfTariffCost;

  @NonNull
  public final AppCompatTextView valueOfTariffCost;

  @NonNull
  public final AppCompatTextView valueOfTariffCostPrefix;

  /**
   * Five of the six arguments are AppCompatTextView, so a swapped order would compile and quietly
   * bind the wrong text views; the order must match the field assignments below.
   */
  private ItemTariffMiniInfoNewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView additionalDescription, @NonNull AppCompatImageView tariffInfoIcon,
      @NonNull AppCompatTextView tariffName, @NonNull AppCompatTextView unitsOfTariffCost,
      @NonNull AppCompatTextView valueOfTariffCost,
      @NonNull AppCompatTextView valueOfTariffCostPrefix) {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.tariffInfoIcon = tariffInfoIcon;
    this.tariffName = tariffName;
    this.unitsOfTariffCost = unitsOfTariffCost;
    this.valueOfTariffCost = valueOfTariffCost;
    this.valueOfTariffCostPrefix = valueOfTariffCostPrefix;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffMiniInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card with no container layout params; list adapters usually need the
    // three-argument form with their parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffMiniInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_mini_info_new, parent, false);
    // parent is dereferenced only here, so null is allowed while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffMiniInfoNewBinding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups, so a break leaves id on the first child that was
    // not found.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If, for example, both tariffName and
      // valueOfTariffCost are missing, only tariffName is reported, because it is checked first.
      id = R.id.additionalDescription;
      AppCompatTextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

      // tariffInfoIcon is the only image child; the other five lookups expect AppCompatTextView.
      id = R.id.tariffInfoIcon;
      AppCompatImageView tariffInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoIcon == null) {
        break missingId;
      }

      id = R.id.tariffName;
      AppCompatTextView tariffName = ViewBindings.findChildViewById(rootView, id);
      if (tariffName == null) {
        break missingId;
      }

      id = R.id.unitsOfTariffCost;
      AppCompatTextView unitsOfTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfTariffCost == null) {
        break missingId;
      }

      id = R.id.valueOfTariffCost;
      AppCompatTextView valueOfTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (valueOfTariffCost == null) {
        break missingId;
      }

      id = R.id.valueOfTariffCostPrefix;
      AppCompatTextView valueOfTariffCostPrefix = ViewBindings.findChildViewById(rootView, id);
      if (valueOfTariffCostPrefix == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemTariffMiniInfoNewBinding((MaterialCardView) rootView, additionalDescription,
          tariffInfoIcon, tariffName, unitsOfTariffCost, valueOfTariffCost,
          valueOfTariffCostPrefix);
    }
    // Reached only through a break; getResourceName turns the missing int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
