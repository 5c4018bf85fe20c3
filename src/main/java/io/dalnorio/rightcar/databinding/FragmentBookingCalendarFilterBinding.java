/*
 * Wraps the booking calendar filter layout: a date label, three buttons and an included inner
 * toolbar. Callers get an instance from inflate, which inflates
 * R.layout.fragment_booking_calendar_filter and passes the tree to bind, or they call bind on an
 * existing tree. bind returns only when all five IDs resolve; otherwise it throws, naming the
 * first one it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentBookingCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final MaterialButton dateReset;

  @NonNull
  public final MaterialButton dateValue;

  @NonNull
  public final MaterialButton goToMapBtn;

  /**
   * Holds the toolbar as a ToolbarInnerLayoutBinding, so the toolbar's own views are reached
   * through that object.
   */
  @NonNull
  public final ToolbarInnerLayoutBinding toolbarMain;

  private FragmentBookingCalendarFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateLabel, @NonNull MaterialButton dateReset,
      @NonNull MaterialButton dateValue, @NonNull MaterialButton goToMapBtn,
      @NonNull ToolbarInnerLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateReset = dateReset;
    this.dateValue = dateValue;
    this.goToMapBtn = goToMapBtn;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout parameters, and
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_calendar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCalendarFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. id always holds the ID of the latest lookup, so a break
    // reports that view.
    missingId: {
      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateReset;
      MaterialButton dateReset = ViewBindings.findChildViewById(rootView, id);
      if (dateReset == null) {
        break missingId;
      }

      id = R.id.dateValue;
      MaterialButton dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.goToMapBtn;
      MaterialButton goToMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMapBtn == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // Found as a plain View and null-checked. ToolbarInnerLayoutBinding.bind then does its own
      // lookups and can throw for the toolbar's inner views.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarInnerLayoutBinding binding_toolbarMain = ToolbarInnerLayoutBinding.bind(toolbarMain);

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBookingCalendarFilterBinding((ConstraintLayout) rootView, dateLabel,
          dateReset, dateValue, goToMapBtn, binding_toolbarMain);
    }
    // Builds the message from the resource name of the failing ID rather than its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
