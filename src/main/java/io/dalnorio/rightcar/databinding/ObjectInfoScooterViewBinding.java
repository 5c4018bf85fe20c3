/*
 * Binds the object_info_scooter_view layout, whose ConstraintLayout root holds a battery card with
 * an image, percent and time texts, plus an image, name and number texts and a number card.
 * inflate builds the tree and calls bind; bind runs eight id lookups in a fixed order and fails on
 * the first missing view, so a returned binding has all its fields set.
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

public final class ObjectInfoScooterViewBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object that bind received, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView objectInfoBatteryCard;

  @NonNull
  public final AppCompatImageView objectInfoBatteryImage;

  @NonNull
  public final AppCompatTextView objectInfoBatteryPercent;

  @NonNull
  public final AppCompatTextView objectInfoBatteryTime;

  @NonNull
  public final AppCompatImageView objectInfoImage;

  @NonNull
  public final AppCompatTextView objectInfoName;

  @NonNull
  public final AppCompatTextView objectInfoNumber;

  @NonNull
  public final MaterialCardView objectInfoNumberCard;

  /**
   * Only bind calls this, with every argument already checked against null.
   */
  private ObjectInfoScooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView objectInfoBatteryCard,
      @NonNull AppCompatImageView objectInfoBatteryImage,
      @NonNull AppCompatTextView objectInfoBatteryPercent,
      @NonNull AppCompatTextView objectInfoBatteryTime, @NonNull AppCompatImageView objectInfoImage,
      @NonNull AppCompatTextView objectInfoName, @NonNull AppCompatTextView objectInfoNumber,
      @NonNull MaterialCardView objectInfoNumberCard) {
    this.rootView = rootView;
    this.objectInfoBatteryCard = objectInfoBatteryCard;
    this.objectInfoBatteryImage = objectInfoBatteryImage;
    this.objectInfoBatteryPercent = objectInfoBatteryPercent;
    this.objectInfoBatteryTime = objectInfoBatteryTime;
    this.objectInfoImage = objectInfoImage;
    this.objectInfoName = objectInfoName;
    this.objectInfoNumber = objectInfoNumber;
    this.objectInfoNumberCard = objectInfoNumberCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectInfoScooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent the root gets no layout params from a
    // container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectInfoScooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.object_info_scooter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these ids and a ConstraintLayout root, so it can also bind a view
   * already placed in a hierarchy.
   */
  @NonNull
  public static ObjectInfoScooterViewBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.objectInfoBatteryCard;
      // Lookups run in declaration order; the first null ends the block, so views after it are
      // never searched.
      MaterialCardView objectInfoBatteryCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryCard == null) {
        break missingId;
      }

      id = R.id.objectInfoBatteryImage;
      AppCompatImageView objectInfoBatteryImage = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryImage == null) {
        break missingId;
      }

      id = R.id.objectInfoBatteryPercent;
      AppCompatTextView objectInfoBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryPercent == null) {
        break missingId;
      }

      id = R.id.objectInfoBatteryTime;
      AppCompatTextView objectInfoBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryTime == null) {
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

      // The cast to ConstraintLayout comes only after every lookup; a root of another type throws
      // ClassCastException here.
      return new ObjectInfoScooterViewBinding((ConstraintLayout) rootView, objectInfoBatteryCard,
          objectInfoBatteryImage, objectInfoBatteryPercent, objectInfoBatteryTime, objectInfoImage,
          objectInfoName, objectInfoNumber, objectInfoNumberCard);
    }
    // E.g. if objectInfoBatteryTime is missing, id is R.id.objectInfoBatteryTime, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a null reference, with the view's resource name
    // appended to the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
