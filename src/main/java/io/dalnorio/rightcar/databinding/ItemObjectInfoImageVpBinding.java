/*
 * Wraps the item_object_info_image_vp layout, whose root is a single AppCompatImageView. inflate
 * passes the new view to bind, which casts it and stores the same view as both rootView and image.
 * No child lookup is involved, so the only failures are a null or wrongly typed root.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.dalnorio.rightcar.R;

public final class ItemObjectInfoImageVpBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private ItemObjectInfoImageVpBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectInfoImageVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectInfoImageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only sets layout params; attachToParent true attaches
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_object_info_image_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectInfoImageVpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or given root is not an AppCompatImageView.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new ItemObjectInfoImageVpBinding((AppCompatImageView) rootView, image);
  }
}
