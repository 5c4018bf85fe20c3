/*
 * Ties the guide picture page layout to typed fields. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child by id and
 * packs them, with the root, into an immutable instance. Callers use getRoot as the page's view
 * and the four public fields to set the title, the content and the background. If the layout lacks
 * any of the four ids, bind throws instead of returning a binding with gaps.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of guide_view_picture_fragment, one picture page of the how-to-use guide: a
 * background image and a text container with the title and the content.
 */
public final class GuideViewPictureFragmentBinding implements ViewBinding {
  /**
   * Private, so callers can reach the root only through getRoot, which returns it typed as the
   * layout's ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideContent;

  @NonNull
  public final LinearLayoutCompat guideTextContainer;

  @NonNull
  public final AppCompatTextView guideTitle;

  @NonNull
  public final AppCompatImageView mainBackground;

  private GuideViewPictureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideContent, @NonNull LinearLayoutCompat guideTextContainer,
      @NonNull AppCompatTextView guideTitle, @NonNull AppCompatImageView mainBackground) {
    this.rootView = rootView;
    this.guideContent = guideContent;
    this.guideTextContainer = guideTextContainer;
    this.guideTitle = guideTitle;
    this.mainBackground = mainBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewPictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_width and layout_height are dropped; use the three-argument form when they must
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewPictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_view_picture_fragment, parent, false);
    // addView with no index puts the root after any children that parent already holds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewPictureFragmentBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for, so after a break it still names
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest one appears in the message.
      id = R.id.guideContent;
      AppCompatTextView guideContent = ViewBindings.findChildViewById(rootView, id);
      if (guideContent == null) {
        break missingId;
      }

      id = R.id.guideTextContainer;
      LinearLayoutCompat guideTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideTextContainer == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      AppCompatTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.mainBackground;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root ends in
      // ClassCastException rather than the missing-view error.
      return new GuideViewPictureFragmentBinding((ConstraintLayout) rootView, guideContent,
          guideTextContainer, guideTitle, mainBackground);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
