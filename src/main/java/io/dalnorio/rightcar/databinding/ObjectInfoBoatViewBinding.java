/*
 * Binds the object_info_boat_view layout: a ConstraintLayout root holding name, number, captain
 * and capacity text views, an image and three cards. Callers either inflate the layout, which
 * passes the new tree on to bind, or hand an existing tree straight to bind. bind looks up eight
 * views by id in a fixed order and stops at the first one absent, so an instance exists only when
 * every public field is non-null.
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

public final class ObjectInfoBoatViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which callers use to place the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView capacityTextView;

  @NonNull
  public final AppCompatTextView captainTextView;

  @NonNull
  public final MaterialCardView objectInfoCapacityCard;

  @NonNull
  public final MaterialCardView objectInfoCaptainCard;

  @NonNull
  public final AppCompatImageView objectInfoImage;

  @NonNull
  public final AppCompatTextView objectInfoName;

  @NonNull
  public final AppCompatTextView objectInfoNumber;

  @NonNull
  public final MaterialCardView objectInfoNumberCard;

  /**
   * Private so instances come only from bind, after each view has been found.
   */
  private ObjectInfoBoatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView capacityTextView, @NonNull AppCompatTextView captainTextView,
      @NonNull MaterialCardView objectInfoCapacityCard,
      @NonNull MaterialCardView objectInfoCaptainCard, @NonNull AppCompatImageView objectInfoImage,
      @NonNull AppCompatTextView objectInfoName, @NonNull AppCompatTextView objectInfoNumber,
      @NonNull MaterialCardView objectInfoNumberCard) {
    this.rootView = rootView;
    this.capacityTextView = capacityTextView;
    this.captainTextView = captainTextView;
    this.objectInfoCapacityCard = objectInfoCapacityCard;
    this.objectInfoCaptainCard = objectInfoCaptainCard;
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
  public static ObjectInfoBoatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller adds getRoot to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectInfoBoatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attachToRoot false lets the inflater build layout params from it
    // without attaching; attaching then follows attachToParent alone, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.object_info_boat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectInfoBoatViewBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.capacityTextView;
      // The id variable is set before each lookup so the error below can name the failing view;
      // e.g. with captainTextView absent, id still holds R.id.captainTextView when the block is
      // left, and later views are not searched.
      AppCompatTextView capacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (capacityTextView == null) {
        break missingId;
      }

      id = R.id.captainTextView;
      AppCompatTextView captainTextView = ViewBindings.findChildViewById(rootView, id);
      if (captainTextView == null) {
        break missingId;
      }

      id = R.id.objectInfoCapacityCard;
      MaterialCardView objectInfoCapacityCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoCapacityCard == null) {
        break missingId;
      }

      id = R.id.objectInfoCaptainCard;
      MaterialCardView objectInfoCaptainCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoCaptainCard == null) {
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

      // The cast runs only after all eight lookups succeed, so a missing view is reported before a
      // root of another type would fail.
      return new ObjectInfoBoatViewBinding((ConstraintLayout) rootView, capacityTextView,
          captainTextView, objectInfoCapacityCard, objectInfoCaptainCard, objectInfoImage,
          objectInfoName, objectInfoNumber, objectInfoNumberCard);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
