/*
 * Gives typed access to the three views of the office_time_of_work_item_new layout, whose root is
 * a ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * dayName, guidelineVertical and timeOfWork by id and constructs the binding only when all three
 * exist; otherwise it throws with the name of the first id it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class OfficeTimeOfWorkItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayName;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatTextView timeOfWork;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private OfficeTimeOfWorkItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayName, @NonNull Guideline guidelineVertical,
      @NonNull AppCompatTextView timeOfWork) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.guidelineVertical = guidelineVertical;
    this.timeOfWork = timeOfWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeTimeOfWorkItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeTimeOfWorkItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.office_time_of_work_item_new, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeTimeOfWorkItemNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run dayName, guidelineVertical, timeOfWork, and that order decides which id the
    // error reports when more than one is missing.
    missingId: {
      id = R.id.dayName;
      AppCompatTextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.timeOfWork;
      AppCompatTextView timeOfWork = ViewBindings.findChildViewById(rootView, id);
      if (timeOfWork == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, after all three
      // lookups have already passed.
      return new OfficeTimeOfWorkItemNewBinding((ConstraintLayout) rootView, dayName,
          guidelineVertical, timeOfWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
