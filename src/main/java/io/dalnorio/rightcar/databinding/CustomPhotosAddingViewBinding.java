/*
 * Binds the custom_photos_adding_view layout, whose ConstraintLayout root holds a text label and a
 * RecyclerView. The inflate overloads build the views and pass them to bind. bind looks up both
 * children by id and either returns an instance holding them or throws, naming the first id it did
 * not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class CustomPhotosAddingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imagesLabel;

  @NonNull
  public final RecyclerView imagesRV;

  private CustomPhotosAddingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imagesLabel, @NonNull RecyclerView imagesRV) {
    this.rootView = rootView;
    this.imagesLabel = imagesLabel;
    this.imagesRV = imagesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhotosAddingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhotosAddingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only lends layout parameters, and
    // addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.custom_photos_adding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhotosAddingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves the block with id still set to the id that failed; for example, a missing
    // imagesRV with imagesLabel present gives a message for imagesRV.
    missingId: {
      id = R.id.imagesLabel;
      AppCompatTextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new CustomPhotosAddingViewBinding((ConstraintLayout) rootView, imagesLabel, imagesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
