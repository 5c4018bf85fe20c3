/*
 * Binds the bottom_sheet_fragment_rent_result layout: a close button, title and helper texts, a
 * full-amount text, a tariff title and a RecyclerView for tariff details, plus an included block
 * wrapped in RentalResultAdditionalBlockHelpersBinding. inflate creates the layout and passes the
 * root to bind. bind resolves the children in field order, builds the nested binding as soon as
 * its container is found, and constructs this binding only when all seven lookups succeed.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentRentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionClose;

  /**
   * A nested binding over the included block's subtree rather than a plain view; its own fields
   * reach the views inside that block.
   */
  @NonNull
  public final RentalResultAdditionalBlockHelpersBinding additionalHelpersLayout;

  @NonNull
  public final AppCompatTextView helper;

  @NonNull
  public final AppCompatTextView rentalFullAmount;

  @NonNull
  public final RecyclerView tariffDetailsRV;

  @NonNull
  public final AppCompatTextView tariffTitle;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetFragmentRentResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionClose,
      @NonNull RentalResultAdditionalBlockHelpersBinding additionalHelpersLayout,
      @NonNull AppCompatTextView helper, @NonNull AppCompatTextView rentalFullAmount,
      @NonNull RecyclerView tariffDetailsRV, @NonNull AppCompatTextView tariffTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helper = helper;
    this.rentalFullAmount = rentalFullAmount;
    this.tariffDetailsRV = tariffDetailsRV;
    this.tariffTitle = tariffTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentRentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentRentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching happens through addView, so bind
    // receives the layout root, not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_rent_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentRentResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Because id is set before each search, breaking out leaves it on the first child not found,
    // and that is the id the error names.
    missingId: {
      id = R.id.actionClose;
      MaterialButton actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.additionalHelpersLayout;
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the later lookups; if a later child is
      // missing, it is dropped when the NullPointerException is thrown.
      RentalResultAdditionalBlockHelpersBinding binding_additionalHelpersLayout = RentalResultAdditionalBlockHelpersBinding.bind(additionalHelpersLayout);

      id = R.id.helper;
      AppCompatTextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.rentalFullAmount;
      AppCompatTextView rentalFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentalFullAmount == null) {
        break missingId;
      }

      id = R.id.tariffDetailsRV;
      RecyclerView tariffDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailsRV == null) {
        break missingId;
      }

      id = R.id.tariffTitle;
      AppCompatTextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type fails with ClassCastException after
      // all children have been found.
      return new BottomSheetFragmentRentResultBinding((LinearLayoutCompat) rootView, actionClose,
          binding_additionalHelpersLayout, helper, rentalFullAmount, tariffDetailsRV, tariffTitle,
          title);
    }
    // For example, with every view present except tariffTitle, id holds R.id.tariffTitle and the
    // thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
