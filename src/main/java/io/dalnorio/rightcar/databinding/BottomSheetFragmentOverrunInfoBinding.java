/*
 * Gives typed access to the views of the bottom_sheet_fragment_overrun_info layout: a title, a
 * swipe handle, and label/value text pairs for free mileage, current mileage, overrun, overrun
 * cost and per-km overrun cost. inflate builds the layout and delegates to bind, which checks that
 * each of the twelve required children exists and then constructs the binding in one step. The
 * root view is stored twice, as the private rootView returned by getRoot and as the public
 * dialogLayout, so code can use either name for the same ConstraintLayout.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentOverrunInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * This is the same object as rootView, not a separate child; bind casts the root to fill it.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatTextView freeMileageLabel;

  @NonNull
  public final AppCompatTextView freeMileageValue;

  @NonNull
  public final AppCompatTextView mileageCurrentLabel;

  @NonNull
  public final AppCompatTextView mileageCurrentValue;

  @NonNull
  public final AppCompatTextView mileageOverrunCostLabel;

  @NonNull
  public final AppCompatTextView mileageOverrunCostValue;

  @NonNull
  public final AppCompatTextView mileageOverrunKmCostLabel;

  @NonNull
  public final AppCompatTextView mileageOverrunKmCostValue;

  @NonNull
  public final AppCompatTextView mileageOverrunLabel;

  @NonNull
  public final AppCompatTextView mileageOverrunValue;

  /**
   * Arguments are stored as given; the constructor is private, so instances come only from bind
   * after its checks.
   */
  private BottomSheetFragmentOverrunInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull ConstraintLayout dialogLayout,
      @NonNull AppCompatImageView dialogSwipe, @NonNull AppCompatTextView freeMileageLabel,
      @NonNull AppCompatTextView freeMileageValue,
      @NonNull AppCompatTextView mileageCurrentLabel,
      @NonNull AppCompatTextView mileageCurrentValue,
      @NonNull AppCompatTextView mileageOverrunCostLabel,
      @NonNull AppCompatTextView mileageOverrunCostValue,
      @NonNull AppCompatTextView mileageOverrunKmCostLabel,
      @NonNull AppCompatTextView mileageOverrunKmCostValue,
      @NonNull AppCompatTextView mileageOverrunLabel,
      @NonNull AppCompatTextView mileageOverrunValue) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
    this.dialogSwipe = dialogSwipe;
    this.freeMileageLabel = freeMileageLabel;
    this.freeMileageValue = freeMileageValue;
    this.mileageCurrentLabel = mileageCurrentLabel;
    this.mileageCurrentValue = mileageCurrentValue;
    this.mileageOverrunCostLabel = mileageOverrunCostLabel;
    this.mileageOverrunCostValue = mileageOverrunCostValue;
    this.mileageOverrunKmCostLabel = mileageOverrunKmCostLabel;
    this.mileageOverrunKmCostValue = mileageOverrunKmCostValue;
    this.mileageOverrunLabel = mileageOverrunLabel;
    this.mileageOverrunValue = mileageOverrunValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentOverrunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentOverrunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. Attaching is left
    // to addView, so bind gets the layout root and not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_overrun_info, parent, false);
    // A true flag needs a non-null parent; the one-argument inflate passes false with its null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentOverrunInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is updated before every search, so a break exits with the id of the first absent child.
    // Lookups run in the same order as the constructor arguments.
    missingId: {
      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // This view cannot be missing, because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and that happens before
      // the remaining lookups run.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      // Ids here follow the layout's snake_case names while the fields use camelCase; for example,
      // R.id.dialog_swipe fills dialogSwipe.
      id = R.id.dialog_swipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.free_mileage_label;
      AppCompatTextView freeMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeMileageLabel == null) {
        break missingId;
      }

      id = R.id.free_mileage_value;
      AppCompatTextView freeMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (freeMileageValue == null) {
        break missingId;
      }

      id = R.id.mileage_current_label;
      AppCompatTextView mileageCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageCurrentLabel == null) {
        break missingId;
      }

      id = R.id.mileage_current_value;
      AppCompatTextView mileageCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mileageCurrentValue == null) {
        break missingId;
      }

      id = R.id.mileage_overrun_cost_label;
      AppCompatTextView mileageOverrunCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageOverrunCostLabel == null) {
        break missingId;
      }

      id = R.id.mileage_overrun_cost_value;
      AppCompatTextView mileageOverrunCostValue = ViewBindings.findChildViewById(rootView, id);
      if (mileageOverrunCostValue == null) {
        break missingId;
      }

      id = R.id.mileage_overrun_km_cost_label;
      AppCompatTextView mileageOverrunKmCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageOverrunKmCostLabel == null) {
        break missingId;
      }

      id = R.id.mileage_overrun_km_cost_value;
      AppCompatTextView mileageOverrunKmCostValue = ViewBindings.findChildViewById(rootView, id);
      if (mileageOverrunKmCostValue == null) {
        break missingId;
      }

      id = R.id.mileage_overrun_label;
      AppCompatTextView mileageOverrunLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageOverrunLabel == null) {
        break missingId;
      }

      id = R.id.mileage_overrun_value;
      AppCompatTextView mileageOverrunValue = ViewBindings.findChildViewById(rootView, id);
      if (mileageOverrunValue == null) {
        break missingId;
      }

      // Reached only after all twelve children are found, so every field of the binding is
      // non-null as annotated.
      return new BottomSheetFragmentOverrunInfoBinding((ConstraintLayout) rootView,
          bottomDialogTitle, dialogLayout, dialogSwipe, freeMileageLabel, freeMileageValue,
          mileageCurrentLabel, mileageCurrentValue, mileageOverrunCostLabel,
          mileageOverrunCostValue, mileageOverrunKmCostLabel, mileageOverrunKmCostValue,
          mileageOverrunLabel, mileageOverrunValue);
    }
    // For example, if every view up to mileage_overrun_label is found but mileage_overrun_value is
    // missing, id holds R.id.mileage_overrun_value and the NullPointerException message ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
