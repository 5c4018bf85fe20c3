/*
 * Binds the activity_splash_screen layout, whose SwipeRefreshLayout root holds a background image,
 * a logo image and a SurfaceView. inflate always ends in bind, which looks up the three children
 * by id and wraps them, or throws a NullPointerException naming the first one missing. The root
 * also serves as the swipeRefresh field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView mainBackground;

  @NonNull
  public final AppCompatImageView splashScreenLogo;

  @NonNull
  public final SurfaceView splashScreenSurface;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivitySplashScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView mainBackground, @NonNull AppCompatImageView splashScreenLogo,
      @NonNull SurfaceView splashScreenSurface, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mainBackground = mainBackground;
    this.splashScreenLogo = splashScreenLogo;
    this.splashScreenSurface = splashScreenSurface;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here. Attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.main_background;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, splash_screen_logo is named when both it and the surface are absent.
      id = R.id.splash_screen_logo;
      AppCompatImageView splashScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.splash_screen_surface;
      SurfaceView splashScreenSurface = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenSurface == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, which throws ClassCastException if
      // the inflated root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new ActivitySplashScreenBinding((SwipeRefreshLayout) rootView, mainBackground,
          splashScreenLogo, splashScreenSurface, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
