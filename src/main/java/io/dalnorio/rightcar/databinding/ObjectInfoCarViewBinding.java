/*
 * Binds the object_info_car_view layout, whose ConstraintLayout root holds fuel and number cards,
 * a fuel value text, name and number texts and an image. inflate builds the tree and defers to
 * bind; bind checks six ids in order and builds the instance only when all are found, otherwise it
 * throws naming the first missing one.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ObjectInfoCarViewBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it unchanged, so it is the view to add to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView objectInfoFuelCard;

  @NonNull
  public final AppCompatTextView objectInfoFuelValue;

  @NonNull
  public final AppCompatImageView objectInfoImage;

  @NonNull
  public final AppCompatTextView objectInfoName;

  @NonNull
  public final AppCompatTextView objectInfoNumber;

  @NonNull
  public final MaterialCardView objectInfoNumberCard;

  private ObjectInfoCarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView objectInfoFuelCard,
      @NonNull AppCompatTextView objectInfoFuelValue, @NonNull AppCompatImageView objectInfoImage,
      @NonNull AppCompatTextView objectInfoName, @NonNull AppCompatTextView objectInfoNumber,
      @NonNull MaterialCardView objectInfoNumberCard) {
    this.rootView = rootView;
    this.objectInfoFuelCard = objectInfoFuelCard;
    this.objectInfoFuelValue = objectInfoFuelValue;
    this.objectInfoImage = objectInfoImage;
    this.objectInfoName = objectInfoName;
    this.objectInfoNumber = objectInfoNumber;
    this.objectInfoNumberCard = objectInfoNumberCard;
  }

  /**
   * Typed as ConstraintLayout rather than View, narrowing the interface's return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectInfoCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectInfoCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the binding is created
    // the same way in both cases and addView does the attaching.
    View root = inflater.inflate(R.layout.object_info_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and a ConstraintLayout; with any of the six
   * ids absent a NullPointerException is thrown instead of returning.
   */
  @NonNull
  public static ObjectInfoCarViewBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.objectInfoFuelCard;
      // Looks only below rootView, not at rootView itself.
      MaterialCardView objectInfoFuelCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoFuelCard == null) {
        break missingId;
      }

      id = R.id.objectInfoFuelValue;
      AppCompatTextView objectInfoFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoFuelValue == null) {
        break missingId;
      }

      id = R.id.objectInfoImage;
      AppCompatImageView objectInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoImage == null) {
        break missingId;
      }

      id = R.id.objectInfoName;
      AppCompatTextView objectInfoName = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoName == null) {
        break missingId;
      }

      id = R.id.objectInfoNumber;
      AppCompatTextView objectInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoNumber == null) {
        break missingId;
      }

      id = R.id.objectInfoNumberCard;
      MaterialCardView objectInfoNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoNumberCard == null) {
        break missingId;
      }

      // Each argument here has passed its null check, which is what backs the @NonNull on the
      // fields.
      return new ObjectInfoCarViewBinding((ConstraintLayout) rootView, objectInfoFuelCard,
          objectInfoFuelValue, objectInfoImage, objectInfoName, objectInfoNumber,
          objectInfoNumberCard);
    }
    // Only reached by a break, when id holds the last id tried; e.g. a layout without
    // objectInfoNumber yields a message ending in id/objectInfoNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
