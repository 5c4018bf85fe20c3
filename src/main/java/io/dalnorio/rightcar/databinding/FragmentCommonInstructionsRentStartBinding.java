/*
 * Binds the fragment_common_instructions_rent_start layout, a FrameLayout root, to final fields.
 * It has the same four children as FragmentCommonInstructionsBinding plus the
 * doNotShowAnyMoreAction text view. Either inflate overload creates the tree and calls bind. bind
 * looks up all five children by id before calling the private constructor, so no instance exists
 * with a null field. The root is exposed only through getRoot, with no public root field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import io.dalnorio.rightcar.R;

public final class FragmentCommonInstructionsRentStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final AppCompatTextView doNotShowAnyMoreAction;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private FragmentCommonInstructionsRentStartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomButtonsContainer,
      @NonNull AppCompatTextView doNotShowAnyMoreAction,
      @NonNull MaterialButton nextStepButton, @NonNull ViewPager2 viewPager,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.doNotShowAnyMoreAction = doNotShowAnyMoreAction;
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
  public static FragmentCommonInstructionsRentStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and without parent LayoutParams. The
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonInstructionsRentStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_common_instructions_rent_start, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonInstructionsRentStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomButtonsContainer;
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      // Checked second, so a layout that has bottomButtonsContainer but lacks this view reports
      // id/doNotShowAnyMoreAction even if later views are also missing.
      id = R.id.doNotShowAnyMoreAction;
      // The assignment casts to AppCompatTextView. A view with this id but another class throws
      // ClassCastException rather than breaking out.
      AppCompatTextView doNotShowAnyMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAnyMoreAction == null) {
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

      // The FrameLayout cast happens only once all five children are found. A root of another type
      // passes the lookups and fails here.
      return new FragmentCommonInstructionsRentStartBinding((FrameLayout) rootView,
          bottomButtonsContainer, doNotShowAnyMoreAction, nextStepButton, viewPager,
          wormDotsIndicator);
    }
    // getResourceName yields package:id/entry. For example, the message ends in
    // id/wormDotsIndicator when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
