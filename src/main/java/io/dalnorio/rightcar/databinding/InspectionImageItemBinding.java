/*
 * Ties the inspection photo layout to typed fields: the root card, its image and the add label.
 * inflate builds the tree and passes the root to bind. bind takes the card from the root by cast
 * and finds the two children by id. It either returns an immutable binding or throws naming the
 * first child it could not find. Callers fill the image or show the label through the public
 * fields, and reach the card through cardPhoto or getRoot.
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
 * Holds the views of inspection_image_item, one inspection photo: the card, which is the root, its
 * image and the label the add tile shows.
 */
public final class InspectionImageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so no cast is needed to change card properties.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final AppCompatTextView photoAddLabel;

  @NonNull
  public final AppCompatImageView photoImage;

  private InspectionImageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardPhoto, @NonNull AppCompatTextView photoAddLabel,
      @NonNull AppCompatImageView photoImage) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.photoAddLabel = photoAddLabel;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params; the caller must add it to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.inspection_image_item, parent, false);
    // Only this branch touches parent, so passing null is allowed only with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionImageItemBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup; after a break it holds the one that was not found.
    int id;
    missingId: {
      // The root is the card, so it is cast rather than searched for; a non-card root throws
      // ClassCastException before any id lookup.
      MaterialCardView cardPhoto = (MaterialCardView) rootView;

      // photoAddLabel is checked before photoImage, so when both are absent only photoAddLabel is
      // reported.
      id = R.id.photoAddLabel;
      AppCompatTextView photoAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoAddLabel == null) {
        break missingId;
      }

      id = R.id.photoImage;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // rootView is cast a second time here for the constructor, so the same card is passed as
      // both the root and cardPhoto.
      return new InspectionImageItemBinding((MaterialCardView) rootView, cardPhoto, photoAddLabel, photoImage);
    }
    // Only a break reaches this line; getResourceName gives the readable resource name of the
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
