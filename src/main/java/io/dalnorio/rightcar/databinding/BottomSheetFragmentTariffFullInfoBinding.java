/*
 * Binds the tariff full-info bottom sheet's layout to typed view fields. bind looks up the
 * benefits list, the details list and the title by id, in that order, and builds the binding only
 * when all three are found. The first missing view stops the lookup and is named in a
 * NullPointerException. The root view is cast to LinearLayoutCompat without a check.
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

import io.dalnorio.rightcar.R;

/**
 * Holds the views of bottom_sheet_fragment_tariff_full_info, the bottom sheet with a tariff's
 * title, its details list and its benefits list.
 */
public final class BottomSheetFragmentTariffFullInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two RecyclerViews are separate views that each need their own adapter; only the field
   * names tell callers the benefits list from the details list.
   */
  @NonNull
  public final RecyclerView tariffBenefitsRV;

  @NonNull
  public final RecyclerView tariffDetailsRV;

  @NonNull
  public final AppCompatTextView tariffTitle;

  private BottomSheetFragmentTariffFullInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView tariffBenefitsRV, @NonNull RecyclerView tariffDetailsRV,
      @NonNull AppCompatTextView tariffTitle) {
    this.rootView = rootView;
    this.tariffBenefitsRV = tariffBenefitsRV;
    this.tariffDetailsRV = tariffDetailsRV;
    this.tariffTitle = tariffTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters from the root's XML attributes are not
   * applied to the root.
   */
  @NonNull
  public static BottomSheetFragmentTariffFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentTariffFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_tariff_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentTariffFullInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both lists are missing, the error names
      // tariffBenefitsRV.
      id = R.id.tariffBenefitsRV;
      RecyclerView tariffBenefitsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffBenefitsRV == null) {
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

      // Unchecked cast: a root of another type fails here, after all three lookups have succeeded.
      return new BottomSheetFragmentTariffFullInfoBinding((LinearLayoutCompat) rootView,
          tariffBenefitsRV, tariffDetailsRV, tariffTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
