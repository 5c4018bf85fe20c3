/*
 * Gives typed access to the views of the office_data_map_item_new layout. Both inflate methods
 * build the layout, may add it to a parent, and pass its root to bind. bind looks up each required
 * child by id in a fixed order and constructs the binding only once all eleven are found. If one
 * is absent, the lookups stop at that id and an exception naming it is thrown, so no binding
 * object ever holds a null field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class OfficeDataMapItemNewBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field from here on is a descendant that bind found by id. None is null in a
   * constructed binding, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatTextView hoursOfWorkLabel;

  @NonNull
  public final AppCompatTextView officeAddress;

  @NonNull
  public final AppCompatTextView officeAddressLabel;

  @NonNull
  public final AppCompatTextView officeContent;

  @NonNull
  public final AppCompatTextView officePhone;

  @NonNull
  public final AppCompatTextView officePhoneLabel;

  @NonNull
  public final AppCompatTextView officeTitle;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private OfficeDataMapItemNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatTextView hoursOfWorkLabel,
      @NonNull AppCompatTextView officeAddress, @NonNull AppCompatTextView officeAddressLabel,
      @NonNull AppCompatTextView officeContent, @NonNull AppCompatTextView officePhone,
      @NonNull AppCompatTextView officePhoneLabel, @NonNull AppCompatTextView officeTitle,
      @NonNull MaterialButton primaryButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.hoursOfWorkLabel = hoursOfWorkLabel;
    this.officeAddress = officeAddress;
    this.officeAddressLabel = officeAddressLabel;
    this.officeContent = officeContent;
    this.officePhone = officePhone;
    this.officePhoneLabel = officePhoneLabel;
    this.officeTitle = officeTitle;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static OfficeDataMapItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeDataMapItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false so inflate returns the layout's own root rather than the parent; attaching, if
    // wanted, happens just below.
    View root = inflater.inflate(R.layout.office_data_map_item_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view that is already inflated: rootView must be a LinearLayoutCompat and must contain
   * every required id among its descendants.
   */
  @NonNull
  public static OfficeDataMapItemNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block has two exits: the return at its end when every view is found, or a break
    // that skips to the throw with id still holding the failed lookup. Checks run top to bottom,
    // so only the first missing id is reported; if office_phone and secondary_button were both
    // absent, the message would name office_phone.
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.hours_of_work_label;
      AppCompatTextView hoursOfWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursOfWorkLabel == null) {
        break missingId;
      }

      id = R.id.office_address;
      AppCompatTextView officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }

      id = R.id.office_address_label;
      AppCompatTextView officeAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressLabel == null) {
        break missingId;
      }

      id = R.id.office_content;
      AppCompatTextView officeContent = ViewBindings.findChildViewById(rootView, id);
      if (officeContent == null) {
        break missingId;
      }

      id = R.id.office_phone;
      AppCompatTextView officePhone = ViewBindings.findChildViewById(rootView, id);
      if (officePhone == null) {
        break missingId;
      }

      id = R.id.office_phone_label;
      AppCompatTextView officePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (officePhoneLabel == null) {
        break missingId;
      }

      id = R.id.office_title;
      AppCompatTextView officeTitle = ViewBindings.findChildViewById(rootView, id);
      if (officeTitle == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise, after all lookups have passed.
      return new OfficeDataMapItemNewBinding((LinearLayoutCompat) rootView, guidelineVertical,
          hoursOfWorkLabel, officeAddress, officeAddressLabel, officeContent, officePhone,
          officePhoneLabel, officeTitle, primaryButton, recyclerView, secondaryButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/office_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
