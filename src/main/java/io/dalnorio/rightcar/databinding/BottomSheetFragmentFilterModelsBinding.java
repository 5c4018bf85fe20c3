/*
 * Turns the bottom_sheet_fragment_filter_models layout into an object whose final fields point at
 * its buttons, labels, card, RecyclerView and root. The two inflate methods build the tree, attach
 * it to a parent only if asked, and delegate to bind. bind checks seven child IDs in a fixed order
 * and stops at the first one it cannot find, reporting that ID by resource name in a
 * NullPointerException. Only when every lookup succeeds is the root cast to LinearLayoutCompat and
 * the holder built, so callers can rely on every field being non-null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Immutable holder; its fields are set once in the private constructor, which only bind calls.
 */
public final class BottomSheetFragmentFilterModelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatTextView filterCommonLabel;

  /**
   * RecyclerView found under the root; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView filterModelsRV;

  @NonNull
  public final MaterialCardView filterRvCard;

  @NonNull
  public final MaterialButton filterSelectorByModelBtn;

  @NonNull
  public final AppCompatTextView filterTitleByModel;

  /**
   * Same object as rootView, exposed publicly, while rootView itself is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat filtersDialogLayout;

  private BottomSheetFragmentFilterModelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain, @NonNull AppCompatImageView dialogSwipe,
      @NonNull AppCompatTextView filterCommonLabel, @NonNull RecyclerView filterModelsRV,
      @NonNull MaterialCardView filterRvCard, @NonNull MaterialButton filterSelectorByModelBtn,
      @NonNull AppCompatTextView filterTitleByModel,
      @NonNull LinearLayoutCompat filtersDialogLayout) {
    this.rootView = rootView;
    this.bottomDialogBtnMain = bottomDialogBtnMain;
    this.dialogSwipe = dialogSwipe;
    this.filterCommonLabel = filterCommonLabel;
    this.filterModelsRV = filterModelsRV;
    this.filterRvCard = filterRvCard;
    this.filterSelectorByModelBtn = filterSelectorByModelBtn;
    this.filterTitleByModel = filterTitleByModel;
    this.filtersDialogLayout = filtersDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentFilterModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentFilterModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is always left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_filter_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentFilterModelsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are checked in this order, so when several are absent only the first,
      // bottomDialogBtnMain, is reported.
      id = R.id.bottomDialogBtnMain;
      MaterialButton bottomDialogBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnMain == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.filterCommonLabel;
      AppCompatTextView filterCommonLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterCommonLabel == null) {
        break missingId;
      }

      id = R.id.filterModelsRV;
      RecyclerView filterModelsRV = ViewBindings.findChildViewById(rootView, id);
      if (filterModelsRV == null) {
        break missingId;
      }

      id = R.id.filterRvCard;
      MaterialCardView filterRvCard = ViewBindings.findChildViewById(rootView, id);
      if (filterRvCard == null) {
        break missingId;
      }

      id = R.id.filterSelectorByModelBtn;
      MaterialButton filterSelectorByModelBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorByModelBtn == null) {
        break missingId;
      }

      id = R.id.filterTitleByModel;
      AppCompatTextView filterTitleByModel = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleByModel == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      LinearLayoutCompat filtersDialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentFilterModelsBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, dialogSwipe, filterCommonLabel, filterModelsRV, filterRvCard,
          filterSelectorByModelBtn, filterTitleByModel, filtersDialogLayout);
    }
    // id holds whichever lookup broke out; for instance, an absent filterRvCard leaves id as
    // R.id.filterRvCard, and getResourceName turns it into the package-qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
