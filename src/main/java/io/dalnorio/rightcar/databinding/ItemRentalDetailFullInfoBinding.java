/*
 * Holds typed references to the views of one rental-detail row so callers can reach them without
 * looking up ids again. Both inflate overloads build the view tree from
 * R.layout.item_rental_detail_full_info and pass it to bind. bind checks each required child and
 * either returns a filled binding or throws. The fields are final and set only by the private
 * constructor, so every instance has all five views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemRentalDetailFullInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView duration;

  /**
   * The guidelines are layout anchors, but bind requires them just as it requires the text views,
   * so a layout without one of them fails to bind.
   */
  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final Guideline guidelineVertical70;

  @NonNull
  public final AppCompatTextView label;

  private ItemRentalDetailFullInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView duration,
      @NonNull Guideline guidelineVertical50, @NonNull Guideline guidelineVertical70,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.duration = duration;
    this.guidelineVertical50 = guidelineVertical50;
    this.guidelineVertical70 = guidelineVertical70;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalDetailFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent.addView branch below is skipped and
    // the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalDetailFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rental_detail_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalDetailFullInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // The first missing view breaks straight to the error path below. The lookup order decides
    // which id is reported: if both duration and label are absent, duration is named.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.guidelineVertical50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical70;
      Guideline guidelineVertical70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical70 == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemRentalDetailFullInfoBinding((ConstraintLayout) rootView, amount, duration,
          guidelineVertical50, guidelineVertical70, label);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
