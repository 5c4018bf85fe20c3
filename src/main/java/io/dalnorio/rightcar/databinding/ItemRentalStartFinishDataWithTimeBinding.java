/*
 * Binds a rental period row in a ConstraintLayout root: a label, a date and a time for the start,
 * the same three for the finish, and one guideline. inflate reads
 * R.layout.item_rental_start_finish_data_with_time, attaches to a parent only on request, and
 * calls bind. bind resolves all seven children in turn and throws on the first one that is absent.
 * The private constructor only stores what bind found, so a returned binding always has every
 * view.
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

public final class ItemRentalStartFinishDataWithTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView finishLabel;

  @NonNull
  public final AppCompatTextView finishRentalDateValue;

  @NonNull
  public final AppCompatTextView finishRentalTimeValue;

  /**
   * guideLine40 is only a layout anchor, yet bind requires it, so removing it from the layout
   * makes binding fail.
   */
  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final AppCompatTextView startLabel;

  @NonNull
  public final AppCompatTextView startRentalDateValue;

  @NonNull
  public final AppCompatTextView startRentalTimeValue;

  private ItemRentalStartFinishDataWithTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView finishLabel, @NonNull AppCompatTextView finishRentalDateValue,
      @NonNull AppCompatTextView finishRentalTimeValue, @NonNull Guideline guideLine40,
      @NonNull AppCompatTextView startLabel, @NonNull AppCompatTextView startRentalDateValue,
      @NonNull AppCompatTextView startRentalTimeValue) {
    this.rootView = rootView;
    this.finishLabel = finishLabel;
    this.finishRentalDateValue = finishRentalDateValue;
    this.finishRentalTimeValue = finishRentalTimeValue;
    this.guideLine40 = guideLine40;
    this.startLabel = startLabel;
    this.startRentalDateValue = startRentalDateValue;
    this.startRentalTimeValue = startRentalTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalStartFinishDataWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalStartFinishDataWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout root; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_rental_start_finish_data_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalStartFinishDataWithTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // The finish views are checked first, then guideLine40, then the start views. A layout missing
    // both finishRentalTimeValue and startLabel therefore reports finishRentalTimeValue, and the
    // later lookups never run.
    missingId: {
      id = R.id.finishLabel;
      AppCompatTextView finishLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishLabel == null) {
        break missingId;
      }

      id = R.id.finishRentalDateValue;
      AppCompatTextView finishRentalDateValue = ViewBindings.findChildViewById(rootView, id);
      if (finishRentalDateValue == null) {
        break missingId;
      }

      id = R.id.finishRentalTimeValue;
      AppCompatTextView finishRentalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (finishRentalTimeValue == null) {
        break missingId;
      }

      id = R.id.guideLine40;
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.startLabel;
      AppCompatTextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.startRentalDateValue;
      AppCompatTextView startRentalDateValue = ViewBindings.findChildViewById(rootView, id);
      if (startRentalDateValue == null) {
        break missingId;
      }

      id = R.id.startRentalTimeValue;
      AppCompatTextView startRentalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startRentalTimeValue == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      return new ItemRentalStartFinishDataWithTimeBinding((ConstraintLayout) rootView, finishLabel,
          finishRentalDateValue, finishRentalTimeValue, guideLine40, startLabel,
          startRentalDateValue, startRentalTimeValue);
    }
    // id holds the failing lookup's id because each break skips every later assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
