/*
 * Wraps the inflated agreements bottom-sheet layout and exposes its six child views as typed final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each child by ID and builds the binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The root must be a NestedScrollView,
 * since bind casts it to one.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import io.dalnorio.rightcar.R;

/**
 * Instances come only from bind, because the constructor is private, so each field below is
 * non-null once an object exists.
 */
public final class BottomSheetFragmentAgreementsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton bottomDialogAction;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final MaterialCheckBox checkboxAgreements;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final ConstraintLayout filtersDialogLayout;

  @NonNull
  public final RecyclerView rvAgreements;

  /**
   * Only stores the references; bind has already looked up and checked every view before calling
   * this.
   */
  private BottomSheetFragmentAgreementsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton bottomDialogAction, @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull MaterialCheckBox checkboxAgreements, @NonNull AppCompatImageView dialogSwipe,
      @NonNull ConstraintLayout filtersDialogLayout, @NonNull RecyclerView rvAgreements) {
    this.rootView = rootView;
    this.bottomDialogAction = bottomDialogAction;
    this.bottomDialogTitle = bottomDialogTitle;
    this.checkboxAgreements = checkboxAgreements;
    this.dialogSwipe = dialogSwipe;
    this.filtersDialogLayout = filtersDialogLayout;
    this.rvAgreements = rvAgreements;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the parent only
    // supplies layout params here; attaching happens just below through addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_agreements, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAgreementsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // first one here, bottom_dialog_action before the others.
      id = R.id.bottom_dialog_action;
      MaterialButton bottomDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogAction == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.checkbox_agreements;
      MaterialCheckBox checkboxAgreements = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreements == null) {
        break missingId;
      }

      id = R.id.dialog_swipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.filters_dialog_layout;
      ConstraintLayout filtersDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogLayout == null) {
        break missingId;
      }

      id = R.id.rv_agreements;
      RecyclerView rvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreements == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new BottomSheetFragmentAgreementsBinding((NestedScrollView) rootView,
          bottomDialogAction, bottomDialogTitle, checkboxAgreements, dialogSwipe,
          filtersDialogLayout, rvAgreements);
    }
    // getResourceName yields "package:id/name", e.g. "io.dalnorio.rightcar:id/rv_agreements".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
