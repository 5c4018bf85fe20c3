/*
 * Wraps the view tree of R.layout.fragment_full_screen_gallery, whose root is a FrameLayout, in
 * typed fields for a card, a ViewPager2, a WormDotsIndicator and an included toolbar. inflate
 * builds the tree and bind resolves each id, wrapping the toolbar view in its own
 * ToolbarWithAppbarLayoutBinding. The first missing id aborts with a NullPointerException that
 * names it.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import io.dalnorio.rightcar.R;

public final class FragmentFullScreenGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView imagesGalleryViewLayout;

  /**
   * Holds a nested binding, not a view. It is a ToolbarWithAppbarLayoutBinding, unlike the
   * ToolbarSimpleLayoutBinding of the fine detail and fines list bindings.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private FragmentFullScreenGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView imagesGalleryViewLayout,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain, @NonNull ViewPager2 viewPager2,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.imagesGalleryViewLayout = imagesGalleryViewLayout;
    this.toolbarMain = toolbarMain;
    this.viewPager2 = viewPager2;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so parent only shapes the root's layout params. Attaching, which needs
    // a non-null parent, happens next when asked.
    View root = inflater.inflate(R.layout.fragment_full_screen_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenGalleryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be named in the error.
    int id;
    missingId: {
      id = R.id.images_gallery_view_layout;
      MaterialCardView imagesGalleryViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesGalleryViewLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is bound in the middle of the sequence, so its own lookups run before
      // viewPager2 and wormDotsIndicator are checked.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      // The declared class must match the layout, or the assignment throws ClassCastException.
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails at this cast.
      return new FragmentFullScreenGalleryBinding((FrameLayout) rootView, imagesGalleryViewLayout,
          binding_toolbarMain, viewPager2, wormDotsIndicator);
    }
    // id names the lookup that just failed, because each lookup sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
