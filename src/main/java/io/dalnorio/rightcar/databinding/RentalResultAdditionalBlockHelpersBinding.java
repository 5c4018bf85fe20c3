/*
 * Binds the helper block on the rental result screen to its LinearLayoutCompat root and two
 * HelperButtonView children: rent history and support. The inflate overloads build the layout and
 * pass the root to bind. bind casts the root, finds both helpers by id, and returns a binding only
 * if both exist; otherwise it throws. additionalHelpersLayout is the root itself, not a separate
 * child.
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

public final class RentalResultAdditionalBlockHelpersBinding implements ViewBinding {
  /**
   * The same object as additionalHelpersLayout; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperRentHistory;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalResultAdditionalBlockHelpersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperRentHistory, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperRentHistory = helperRentHistory;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalResultAdditionalBlockHelpersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalResultAdditionalBlockHelpersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rental_result_additional_block_helpers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalResultAdditionalBlockHelpersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // The root itself acts as the helpers container and must be a LinearLayoutCompat, or this
      // cast throws ClassCastException.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperRentHistory;
      // Rent history is checked before support, so it is the one named when both are absent.
      HelperButtonView helperRentHistory = ViewBindings.findChildViewById(rootView, id);
      if (helperRentHistory == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalResultAdditionalBlockHelpersBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperRentHistory, helperSupport);
    }
    // The full resource name, for example io.dalnorio.rightcar:id/helperRentHistory, identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
