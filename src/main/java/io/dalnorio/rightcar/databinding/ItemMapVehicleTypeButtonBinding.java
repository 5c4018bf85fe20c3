/*
 * Wraps an inflated item_map_vehicle_type_button tree so callers get its card root, image and type
 * label without further lookups. inflate creates the tree and hands it to bind. bind checks that
 * both children exist, then builds the instance, exposing the root twice: through getRoot and
 * through mapVehicleScooterCard.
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
 * Holds the views of R.layout.item_map_vehicle_type_button: a card root, its image and its type name.
 */
public final class ItemMapVehicleTypeButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView typeName;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView mapVehicleScooterCard;

  private ItemMapVehicleTypeButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView typeName,
      @NonNull MaterialCardView mapVehicleScooterCard) {
    this.rootView = rootView;
    this.image = image;
    this.typeName = typeName;
    this.mapVehicleScooterCard = mapVehicleScooterCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapVehicleTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapVehicleTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_vehicle_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapVehicleTypeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.typeName;
      AppCompatTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with ClassCastException, after both child
      // lookups have passed.
      MaterialCardView mapVehicleScooterCard = (MaterialCardView) rootView;

      return new ItemMapVehicleTypeButtonBinding((MaterialCardView) rootView, image, typeName,
          mapVehicleScooterCard);
    }
    // Only reached through a break; a missing typeName, for example, gives a message ending in
    // id/typeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
