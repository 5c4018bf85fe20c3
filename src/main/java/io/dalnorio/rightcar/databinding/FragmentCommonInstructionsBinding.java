/*
 * Binds the fragment_common_instructions layout to final fields: a FrameLayout root with a button
 * container, a next-step button, a ViewPager2 and a WormDotsIndicator. inflate creates the tree
 * from the layout resource and passes it to bind. bind finds the four children by id and calls the
 * private constructor only if all are found. Unlike layouts that expose a public root field, the
 * root here is reachable only through getRoot.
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

public final class FragmentCommonInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private FragmentCommonInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomButtonsContainer,
      @NonNull MaterialButton nextStepButton, @NonNull ViewPager2 viewPager,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.nextStepButton = nextStepButton;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root, which bind casts. The
    // parent only supplies LayoutParams unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_instructions, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonInstructionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the right view. For example, with
      // bottomButtonsContainer and nextStepButton present but viewPager absent, id ends as
      // R.id.viewPager.
      id = R.id.bottomButtonsContainer;
      // The found view is cast to the declared type on assignment. A view with this id but another
      // class throws ClassCastException here, not the missing-view exception.
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      MaterialButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed. A root of another
      // type therefore fails here with ClassCastException.
      return new FragmentCommonInstructionsBinding((FrameLayout) rootView,
          bottomButtonsContainer, nextStepButton, viewPager, wormDotsIndicator);
    }
    // getResourceName returns package:id/entry, so the exception names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
