/*
 * Binds the car-sharing helper block layout to typed references: a LinearLayoutCompat root and two
 * HelperButtonView children. Either inflate overload builds the layout and passes the root to
 * bind, which casts the root and finds both helpers by id. bind returns a binding only when both
 * helpers are present and throws otherwise. additionalHelpersLayout and getRoot refer to the same
 * view object.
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

public final class RentalAdditionalBlockHelpersForCarSharingBinding implements ViewBinding {
  /**
   * Same object as additionalHelpersLayout, because bind fills both from the one root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersForCarSharingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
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
  public static RentalAdditionalBlockHelpersForCarSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersForCarSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_for_car_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersForCarSharingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // The layout's root is itself the helpers container, so no id lookup is done for it; a root
      // of any other type fails this cast with ClassCastException.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperDocuments;
      // Documents is looked up before support, so if both are absent, the exception names
      // helperDocuments.
      HelperButtonView helperDocuments = ViewBindings.findChildViewById(rootView, id);
      if (helperDocuments == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersForCarSharingBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperDocuments, helperSupport);
    }
    // The full resource name, such as io.dalnorio.rightcar:id/helperSupport, identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
