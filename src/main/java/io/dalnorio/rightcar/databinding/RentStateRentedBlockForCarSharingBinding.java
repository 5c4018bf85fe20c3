/*
 * Binds the rent_state_rented_block_for_car_sharing layout, a ConstraintLayout holding four text
 * views. The inflate overloads build the layout and pass its root to bind, which looks up
 * rentedStateDistanceTV, rentedStateMileageLimitText, rentedStateNameTV and rentedStateTimerTV by
 * id in that order. The binding is created only when all four are found; the first one that is
 * absent stops the lookups and triggers an exception carrying its resource name.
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

/**
 * Every field is final and set once in the private constructor, so a binding keeps the same views
 * for its whole life.
 */
public final class RentStateRentedBlockForCarSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rentedStateDistanceTV;

  @NonNull
  public final AppCompatTextView rentedStateMileageLimitText;

  @NonNull
  public final AppCompatTextView rentedStateNameTV;

  @NonNull
  public final AppCompatTextView rentedStateTimerTV;

  /**
   * Only bind reaches this constructor, after every lookup has returned a non-null view.
   */
  private RentStateRentedBlockForCarSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rentedStateDistanceTV,
      @NonNull AppCompatTextView rentedStateMileageLimitText,
      @NonNull AppCompatTextView rentedStateNameTV, @NonNull AppCompatTextView rentedStateTimerTV) {
    this.rootView = rootView;
    this.rentedStateDistanceTV = rentedStateDistanceTV;
    this.rentedStateMileageLimitText = rentedStateMileageLimitText;
    this.rentedStateNameTV = rentedStateNameTV;
    this.rentedStateTimerTV = rentedStateTimerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentStateRentedBlockForCarSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentStateRentedBlockForCarSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the return value is this layout's root; the parent,
    // when given, only sets its layout params.
    View root = inflater.inflate(R.layout.rent_state_rented_block_for_car_sharing, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentStateRentedBlockForCarSharingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checked in declaration order, so with rentedStateNameTV and rentedStateTimerTV both missing,
    // the message names rentedStateNameTV.
    missingId: {
      id = R.id.rentedStateDistanceTV;
      AppCompatTextView rentedStateDistanceTV = ViewBindings.findChildViewById(rootView, id);
      if (rentedStateDistanceTV == null) {
        break missingId;
      }

      id = R.id.rentedStateMileageLimitText;
      AppCompatTextView rentedStateMileageLimitText = ViewBindings.findChildViewById(rootView, id);
      if (rentedStateMileageLimitText == null) {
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

      // The ConstraintLayout cast runs after all four lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new RentStateRentedBlockForCarSharingBinding((ConstraintLayout) rootView,
          rentedStateDistanceTV, rentedStateMileageLimitText, rentedStateNameTV, rentedStateTimerTV);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
