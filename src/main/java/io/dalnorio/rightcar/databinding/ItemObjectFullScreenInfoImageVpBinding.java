/*
 * Wraps the item_object_full_screen_info_image_vp layout, whose root is itself a PhotoView, the
 * zoomable image view from the PhotoView library. bind checks and casts the root and stores it as
 * both rootView and image. There are therefore no child lookups that could fail.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import io.dalnorio.rightcar.R;

public final class ItemObjectFullScreenInfoImageVpBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView image;

  private ItemObjectFullScreenInfoImageVpBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectFullScreenInfoImageVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectFullScreenInfoImageVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_object_full_screen_info_image_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectFullScreenInfoImageVpBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at runtime; the exception message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView image = (PhotoView) rootView;

    return new ItemObjectFullScreenInfoImageVpBinding((PhotoView) rootView, image);
  }
}
