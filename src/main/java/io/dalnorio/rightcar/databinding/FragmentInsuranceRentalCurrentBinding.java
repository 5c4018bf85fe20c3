/*
 * Builds a typed view holder for the insurance screen of the current rental: a rules link, two
 * benefit text views and the included simple toolbar. inflate creates the
 * fragment_insurance_rental_current tree and hands it to bind. bind checks the four IDs in field
 * order and wraps the toolbar in its own binding. The first missing ID stops the build with a
 * NullPointerException, so no partly filled object is returned.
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

import io.dalnorio.rightcar.R;

/**
 * Holds the views of fragment_insurance_rental_current, the insurance screen of the current rental:
 * the rules link and two benefit texts.
 */
public final class FragmentInsuranceRentalCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView insuranceDocumentLink;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitOne;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitTwo;

  /**
   * Held as a whole binding rather than a view, so the toolbar's inner views are reached through
   * this field's own fields.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentInsuranceRentalCurrentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView insuranceDocumentLink,
      @NonNull AppCompatTextView insuranceTextBenefitOne,
      @NonNull AppCompatTextView insuranceTextBenefitTwo,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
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
  public static FragmentInsuranceRentalCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false make the root come back detached, and its XML layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceRentalCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance_rental_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceRentalCurrentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run document link, benefit one, benefit two, toolbar, and id tracks the current one.
    // If insuranceTextBenefitTwo is absent, the first two are found and the exception names
    // insuranceTextBenefitTwo.
    missingId: {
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
      // The toolbar root is found as a plain View; its typed access comes from the
      // ToolbarSimpleLayoutBinding built from it below.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast makes LinearLayoutCompat the required root type; any other root throws
      // ClassCastException here.
      return new FragmentInsuranceRentalCurrentBinding((LinearLayoutCompat) rootView,
          insuranceDocumentLink, insuranceTextBenefitOne, insuranceTextBenefitTwo,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
