/*
 * Binds the helper block shown during a car-sharing inspection to its LinearLayoutCompat root and
 * two HelperButtonView children: documents and support. Either inflate overload builds the layout
 * and passes the root to bind. bind casts the root, finds both helpers by id and returns a
 * binding. If either helper is absent, bind throws instead. The root appears twice, as getRoot and
 * as additionalHelpersLayout.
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

public final class RentalInspectionAdditionalBlockHelpersForCarSharingBinding implements ViewBinding {
  /**
   * Holds the same object as additionalHelpersLayout; bind fills both from its one root argument.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalInspectionAdditionalBlockHelpersForCarSharingBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperDocuments, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperDocuments = helperDocuments;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalInspectionAdditionalBlockHelpersForCarSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalInspectionAdditionalBlockHelpersForCarSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this step; addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rental_inspection_additional_block_helpers_for_car_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalInspectionAdditionalBlockHelpersForCarSharingBinding bind(
      @NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // The root is itself the helpers container, so it is cast rather than looked up; any root
      // that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperDocuments;
      // Documents is looked up first, so it is the one reported if both helpers are absent.
      HelperButtonView helperDocuments = ViewBindings.findChildViewById(rootView, id);
      if (helperDocuments == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalInspectionAdditionalBlockHelpersForCarSharingBinding(
          (LinearLayoutCompat) rootView, additionalHelpersLayout, helperDocuments, helperSupport);
    }
    // Reported as a full resource name, such as io.dalnorio.rightcar:id/helperDocuments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
