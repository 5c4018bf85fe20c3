/*
 * Ties the guide video page layout to typed fields for the video, title, content and their
 * container. inflate builds the tree and hands the root to bind. bind resolves each child by id,
 * in order, and either returns a finished binding or throws naming the first absent view. The
 * instance never changes after construction, so the fields stay valid for as long as the view tree
 * they came from.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of guide_view_video_fragment, one video page of the how-to-use guide: the video
 * and a text container with the title and the content.
 */
public final class GuideViewVideoFragmentBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns it typed as the layout's
   * ConstraintLayout.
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
  public final VideoView guideVideo;

  private GuideViewVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideContent, @NonNull LinearLayoutCompat guideTextContainer,
      @NonNull AppCompatTextView guideTitle, @NonNull VideoView guideVideo) {
    this.rootView = rootView;
    this.guideContent = guideContent;
    this.guideTextContainer = guideTextContainer;
    this.guideTitle = guideTitle;
    this.guideVideo = guideVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_view_video_fragment, parent, false);
    // parent is dereferenced here only when attachToParent is true, so a null parent is fine as
    // long as the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewVideoFragmentBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so the throw after the block can name exactly the
    // view that failed.
    int id;
    missingId: {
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

      // guideVideo is looked up last, so if both it and a text view are missing, the text view is
      // the one reported.
      id = R.id.guideVideo;
      VideoView guideVideo = ViewBindings.findChildViewById(rootView, id);
      if (guideVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root fails here with
      // ClassCastException instead of the NullPointerException below.
      return new GuideViewVideoFragmentBinding((ConstraintLayout) rootView, guideContent,
          guideTextContainer, guideTitle, guideVideo);
    }
    // Only a break gets here; getResourceName gives the full resource name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
