/*
 * Binds the helper block on the car-sharing rental stop screen to its LinearLayoutCompat root and
 * two HelperButtonView children: back to rent and support. Either inflate overload builds the
 * layout and passes the root to bind. bind casts the root and looks up both helpers by id,
 * returning a binding when both are found. If either is absent, bind throws instead. The root is
 * exposed both by getRoot and as additionalHelpersLayout.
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

public final class RentalStopAdditionalBlockHelpersForCarSharingBinding implements ViewBinding {
  /**
   * The same object as additionalHelpersLayout, because bind uses its root argument for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperBackToRent;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalStopAdditionalBlockHelpersForCarSharingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperBackToRent, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperBackToRent = helperBackToRent;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalStopAdditionalBlockHelpersForCarSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalStopAdditionalBlockHelpersForCarSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here; addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rental_stop_additional_block_helpers_for_car_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalStopAdditionalBlockHelpersForCarSharingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // The root itself is the helpers container, so it is cast rather than found by id; a root of
      // another type throws ClassCastException.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperBackToRent;
      // Back to rent is looked up before support; with both absent, the exception names
      // helperBackToRent.
      HelperButtonView helperBackToRent = ViewBindings.findChildViewById(rootView, id);
      if (helperBackToRent == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalStopAdditionalBlockHelpersForCarSharingBinding(
          (LinearLayoutCompat) rootView, additionalHelpersLayout, helperBackToRent, helperSupport);
    }
    // Reported by full resource name, such as io.dalnorio.rightcar:id/helperBackToRent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
