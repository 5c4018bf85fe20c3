/*
 * Binds the layout for the "rented" state block used in kick sharing to typed references: its root
 * ConstraintLayout and three text views. Both inflate overloads build the layout and pass the new
 * root to bind. bind looks up each child by id and returns a filled binding, or throws on the
 * first view it cannot find. Callers may also call bind on a root that is already inflated, and
 * the binding holds nothing beyond these view references.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class RentStateRentedBlockForKickSharingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public text views are found beneath this view when bind runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rentedStateDistanceTV;

  @NonNull
  public final AppCompatTextView rentedStateNameTV;

  @NonNull
  public final AppCompatTextView rentedStateTimerTV;

  private RentStateRentedBlockForKickSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rentedStateDistanceTV,
      @NonNull AppCompatTextView rentedStateNameTV, @NonNull AppCompatTextView rentedStateTimerTV) {
    this.rootView = rootView;
    this.rentedStateDistanceTV = rentedStateDistanceTV;
    this.rentedStateNameTV = rentedStateNameTV;
    this.rentedStateTimerTV = rentedStateTimerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentStateRentedBlockForKickSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentStateRentedBlockForKickSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it without
    // adding the view; attaching is left to addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rent_state_rented_block_for_kick_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentStateRentedBlockForKickSharingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.rentedStateDistanceTV;
      // The lookups run distance, name, then timer; if several are absent, the first in that order
      // is reported.
      AppCompatTextView rentedStateDistanceTV = ViewBindings.findChildViewById(rootView, id);
      if (rentedStateDistanceTV == null) {
        break missingId;
      }

      id = R.id.rentedStateNameTV;
      AppCompatTextView rentedStateNameTV = ViewBindings.findChildViewById(rootView, id);
      if (rentedStateNameTV == null) {
        break missingId;
      }

      id = R.id.rentedStateTimerTV;
      AppCompatTextView rentedStateTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (rentedStateTimerTV == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast fails with
      // ClassCastException.
      return new RentStateRentedBlockForKickSharingBinding((ConstraintLayout) rootView,
          rentedStateDistanceTV, rentedStateNameTV, rentedStateTimerTV);
    }
    // The full resource name, such as io.dalnorio.rightcar:id/rentedStateNameTV, points straight
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
