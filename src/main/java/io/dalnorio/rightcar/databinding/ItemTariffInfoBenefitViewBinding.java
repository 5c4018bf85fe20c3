/*
 * Ties the tariff benefit layout to typed fields for its title and description. inflate builds the
 * tree from the layout resource and passes the root to bind. bind resolves the description, then
 * the title, by id and returns them with the LinearLayoutCompat root. A missing child makes bind
 * throw a NullPointerException naming that id. The instance never changes after construction.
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
 * Holds the views of item_tariff_info_benefit_view, one tariff benefit: its title and its
 * description.
 */
public final class ItemTariffInfoBenefitViewBinding implements ViewBinding {
  /**
   * getRoot returns it typed as LinearLayoutCompat, ready to be added to a list of benefits.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView benefitDescription;

  @NonNull
  public final AppCompatTextView benefitTitle;

  /**
   * Description comes before title here; both are AppCompatTextView, so swapping the arguments
   * would compile and quietly swap the fields.
   */
  private ItemTariffInfoBenefitViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView benefitDescription, @NonNull AppCompatTextView benefitTitle) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffInfoBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root that has no container layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffInfoBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_info_benefit_view, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffInfoBenefitViewBinding bind(@NonNull View rootView) {
    // id stays on the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The description is checked first, so if both ids are absent the message names
      // benefitDescription.
      id = R.id.benefitDescription;
      AppCompatTextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitTitle;
      AppCompatTextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new ItemTariffInfoBenefitViewBinding((LinearLayoutCompat) rootView, benefitDescription,
          benefitTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
