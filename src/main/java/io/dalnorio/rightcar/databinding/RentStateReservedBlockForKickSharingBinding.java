/*
 * Binds the layout for the "reserved" state block used in kick sharing to its root
 * ConstraintLayout, one image button and three text views. Either inflate overload builds the
 * layout and passes the root to bind. bind finds the four children by id in a fixed order and
 * returns them in one binding object. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every public field is non-null once an instance exists.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class RentStateReservedBlockForKickSharingBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; the four public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton reservedStateCommandLightBtn;

  @NonNull
  public final AppCompatTextView reservedStateDescriptionTV;

  @NonNull
  public final AppCompatTextView reservedStateNameTV;

  @NonNull
  public final AppCompatTextView reservedStateTimerTV;

  private RentStateReservedBlockForKickSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton reservedStateCommandLightBtn,
      @NonNull AppCompatTextView reservedStateDescriptionTV,
      @NonNull AppCompatTextView reservedStateNameTV, @NonNull AppCompatTextView reservedStateTimerTV) {
    this.rootView = rootView;
    this.reservedStateCommandLightBtn = reservedStateCommandLightBtn;
    this.reservedStateDescriptionTV = reservedStateDescriptionTV;
    this.reservedStateNameTV = reservedStateNameTV;
    this.reservedStateTimerTV = reservedStateTimerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentStateReservedBlockForKickSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout parameters are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentStateReservedBlockForKickSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent here; adding the view is done
    // below, and that call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rent_state_reserved_block_for_kick_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentStateReservedBlockForKickSharingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.reservedStateCommandLightBtn;
      // If the view with this id is not an AppCompatImageButton, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      AppCompatImageButton reservedStateCommandLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateCommandLightBtn == null) {
        break missingId;
      }

      id = R.id.reservedStateDescriptionTV;
      // The order of the lookups decides the report: with both the description and the timer views
      // absent, the exception names reservedStateDescriptionTV.
      AppCompatTextView reservedStateDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateDescriptionTV == null) {
        break missingId;
      }

      id = R.id.reservedStateNameTV;
      AppCompatTextView reservedStateNameTV = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateNameTV == null) {
        break missingId;
      }

      id = R.id.reservedStateTimerTV;
      AppCompatTextView reservedStateTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateTimerTV == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new RentStateReservedBlockForKickSharingBinding((ConstraintLayout) rootView,
          reservedStateCommandLightBtn, reservedStateDescriptionTV, reservedStateNameTV,
          reservedStateTimerTV);
    }
    // The message carries the full resource name, for example
    // io.dalnorio.rightcar:id/reservedStateTimerTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
