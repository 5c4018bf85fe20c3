/*
 * Binds R.layout.fragment_how_to_use, whose FrameLayout root holds a ViewPager2, a
 * WormDotsIndicator and a button container with next and skip buttons. inflate creates the tree
 * and hands it to bind. bind checks the five required ids in order, with no nested include to
 * bind. The result is either a complete instance with all five views present or an exception
 * naming the first missing id. This screen has no toolbar, unlike the other bindings here.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import io.dalnorio.rightcar.R;

public final class FragmentHowToUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private FragmentHowToUseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomButtonsContainer, @NonNull MaterialButton nextStepButton,
      @NonNull MaterialButton skipButton, @NonNull ViewPager2 viewPager,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.nextStepButton = nextStepButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the separate addView branch
    // below, never through the inflater call.
    View root = inflater.inflate(R.layout.fragment_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseBinding bind(@NonNull View rootView) {
    int id;
    // Each required view gets its id stored before the lookup, so a break leaves the failing id
    // behind for the error message below. The checks run top to bottom, so the earliest missing
    // view is the one reported.
    missingId: {
      id = R.id.bottomButtonsContainer;
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      MaterialButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      // WormDotsIndicator comes from an external library but is resolved the same way as the
      // platform views, by id under rootView.
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException after all
      // five lookups have passed.
      return new FragmentHowToUseBinding((FrameLayout) rootView, bottomButtonsContainer,
          nextStepButton, skipButton, viewPager, wormDotsIndicator);
    }
    // For instance, if skipButton is absent, id still holds R.id.skipButton here. Its full
    // "package:id/skipButton" name is then used in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
