/*
 * Binds the kick-sharing helper block layout to its LinearLayoutCompat root and three
 * HelperButtonView children: how to ride, insurance and support. Both inflate overloads build the
 * layout and hand the root to bind. bind casts the root and finds the three helpers by id in that
 * order, then returns them together. If any helper is absent, bind throws instead, so no binding
 * exists with a null field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalAdditionalBlockHelpersForKickSharingBinding implements ViewBinding {
  /**
   * The same view as additionalHelpersLayout; both are taken from the root passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperHowToRide;

  @NonNull
  public final HelperButtonView helperInsurance;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersForKickSharingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperHowToRide, @NonNull HelperButtonView helperInsurance,
      @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperHowToRide = helperHowToRide;
    this.helperInsurance = helperInsurance;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersForKickSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersForKickSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout parameters; the view is added
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_for_kick_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersForKickSharingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // The root itself serves as the helpers container rather than being found by id; it must be
      // a LinearLayoutCompat, or this cast throws ClassCastException.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperHowToRide;
      // The lookups run how-to-ride, insurance, then support; with insurance and support both
      // absent, the report names helperInsurance.
      HelperButtonView helperHowToRide = ViewBindings.findChildViewById(rootView, id);
      if (helperHowToRide == null) {
        break missingId;
      }

      id = R.id.helperInsurance;
      HelperButtonView helperInsurance = ViewBindings.findChildViewById(rootView, id);
      if (helperInsurance == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersForKickSharingBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperHowToRide, helperInsurance, helperSupport);
    }
    // The message holds the full resource name, for example
    // io.dalnorio.rightcar:id/helperInsurance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
