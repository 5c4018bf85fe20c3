/*
 * Binds the registration_photo_item layout: a ConstraintLayout root holding an image button and a
 * title text view. inflate builds the layout and calls bind, which finds photo_image and then
 * photo_title by id and throws naming the first one that is absent. The root is held twice in the
 * binding, privately for getRoot and as the public root field, and both refer to the same object.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class RegistrationPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton photoImage;

  @NonNull
  public final AppCompatTextView photoTitle;

  /**
   * Same object as rootView, offered as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private RegistrationPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton photoImage, @NonNull AppCompatTextView photoTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.photoTitle = photoTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that the inflated root comes back rather than the parent; the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.registration_photo_item, parent, false);
    // parent must not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPhotoItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.photo_image;
      AppCompatImageButton photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Checked after photo_image, so if both are missing the error names photo_image.
      id = R.id.photo_title;
      AppCompatTextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      // root needs no lookup because it is the passed view itself; the cast throws
      // ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RegistrationPhotoItemBinding((ConstraintLayout) rootView, photoImage, photoTitle,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
