/*
 * Binds the activity_base_full_screen layout, a FrameLayout root that is also exposed as the
 * container field, so both references point to one view. inflate creates the tree from the layout
 * resource and passes it to bind, which null-checks and casts the root before constructing the
 * binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalnorio.rightcar.R;

public final class ActivityBaseFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityBaseFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params suited to that parent.
    // Attaching happens separately below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_base_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFullScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so the only failures possible here are a null root or a
    // root of another type.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityBaseFullScreenBinding((FrameLayout) rootView, container);
  }
}
