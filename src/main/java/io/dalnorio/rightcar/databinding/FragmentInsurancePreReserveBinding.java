/*
 * Builds a typed view holder for the insurance screen shown before a reservation. inflate creates
 * the fragment_insurance_pre_reserve tree and hands it to bind. bind looks up six views in field
 * order; one of them is the included toolbar, which it wraps in a ToolbarSimpleLayoutBinding. The
 * object is built only when every lookup succeeds, and the first missing view ends construction
 * with an exception naming its ID. Callers then read the switch and the text views straight from
 * the final fields.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnorio.rightcar.R;

/**
 * Typed view references for the insurance screen shown before a reservation: toolbar, benefit and
 * cost texts, the switch that turns the insurance on and the rules link.
 */
public final class FragmentInsurancePreReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as SwitchMaterial, so if the view under this ID is of another class, bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SwitchMaterial insuranceActiveSwitch;

  @NonNull
  public final AppCompatTextView insuranceCostLabel;

  @NonNull
  public final AppCompatTextView insuranceDocumentLink;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitOne;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitTwo;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentInsurancePreReserveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial insuranceActiveSwitch, @NonNull AppCompatTextView insuranceCostLabel,
      @NonNull AppCompatTextView insuranceDocumentLink,
      @NonNull AppCompatTextView insuranceTextBenefitOne,
      @NonNull AppCompatTextView insuranceTextBenefitTwo,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.insuranceActiveSwitch = insuranceActiveSwitch;
    this.insuranceCostLabel = insuranceCostLabel;
    this.insuranceDocumentLink = insuranceDocumentLink;
    this.insuranceTextBenefitOne = insuranceTextBenefitOne;
    this.insuranceTextBenefitTwo = insuranceTextBenefitTwo;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePreReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are dropped
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePreReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build LayoutParams of the
    // parent's type without adding the view. addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_insurance_pre_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePreReserveBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the six lookups. If insuranceCostLabel is absent, the
    // switch has already been found, the break skips every later lookup, and the exception names
    // insuranceCostLabel.
    missingId: {
      id = R.id.insuranceActiveSwitch;
      SwitchMaterial insuranceActiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceActiveSwitch == null) {
        break missingId;
      }

      id = R.id.insuranceCostLabel;
      // findChildViewById is generic, so the type of the variable decides the cast; a view of the
      // wrong class under this ID fails here rather than later.
      AppCompatTextView insuranceCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCostLabel == null) {
        break missingId;
      }

      id = R.id.insuranceDocumentLink;
      AppCompatTextView insuranceDocumentLink = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDocumentLink == null) {
        break missingId;
      }

      id = R.id.insuranceTextBenefitOne;
      AppCompatTextView insuranceTextBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextBenefitOne == null) {
        break missingId;
      }

      id = R.id.insuranceTextBenefitTwo;
      AppCompatTextView insuranceTextBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextBenefitTwo == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is wrapped last and only after all five text and switch lookups have
      // succeeded.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException before the constructor runs.
      return new FragmentInsurancePreReserveBinding((LinearLayoutCompat) rootView,
          insuranceActiveSwitch, insuranceCostLabel, insuranceDocumentLink, insuranceTextBenefitOne,
          insuranceTextBenefitTwo, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in package:type/entry form tells which of the six IDs was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
