/*
 * Binds mini_gallery_layout, whose root is a MaterialCardView. It exposes an image view, a
 * ViewPager2 and a WormDotsIndicator from the dots-indicator library, plus a public root field.
 * inflate produces the tree and calls bind, which resolves the three children by id and throws on
 * the first one missing. root is not looked up by id: bind sets it to the same object as rootView,
 * so root and getRoot() return one instance.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import io.dalnorio.rightcar.R;

public final class MiniGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageFullScreen;

  /**
   * Same object as rootView and as getRoot(). No id lookup stands behind it, so it can never cause
   * the missing-id error.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private MiniGalleryLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageFullScreen, @NonNull MaterialCardView root,
      @NonNull ViewPager2 viewPager2, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.imageFullScreen = imageFullScreen;
    this.root = root;
    this.viewPager2 = viewPager2;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_gallery_layout, parent, false);
    // Attaching happens only on request. With a null parent, this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniGalleryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageFullScreen;
      AppCompatImageView imageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageFullScreen == null) {
        break missingId;
      }

      // This cast runs after imageFullScreen is found but before the other lookups. A root that is
      // not a MaterialCardView fails here with ClassCastException, even if viewPager2 or
      // wormDotsIndicator is also missing.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is checked last, so the error message names wormDotsIndicator only when the image and
      // the pager were both found.
      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      return new MiniGalleryLayoutBinding((MaterialCardView) rootView, imageFullScreen, root,
          viewPager2, wormDotsIndicator);
    }
    // id holds the last id assigned before the break, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
