/*
 * Binds the views of the bottom_sheet_fragment_tariff_warning layout to typed fields: an action
 * button, title and content texts, a swipe image and an inner ConstraintLayout. Callers then need
 * no id lookups. Both inflate overloads create the view tree and pass it to bind. bind finds each
 * child by id, casts the root to NestedScrollView and builds an immutable holder. If any required
 * child is missing, bind throws an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentTariffWarningBinding implements ViewBinding {
  /**
   * The layout's top view, handed out through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton bottomDialogAction;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final ConstraintLayout filtersDialogLayout;

  private BottomSheetFragmentTariffWarningBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton bottomDialogAction, @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull AppCompatImageView dialogSwipe,
      @NonNull ConstraintLayout filtersDialogLayout) {
    this.rootView = rootView;
    this.bottomDialogAction = bottomDialogAction;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogSwipe = dialogSwipe;
    this.filtersDialogLayout = filtersDialogLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentTariffWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentTariffWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root, which bind needs; passing parent still
    // lets matching LayoutParams be generated.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_tariff_warning, parent, false);
    // Attachment is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentTariffWarningBinding bind(@NonNull View rootView) {
    // On any missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only one id is ever
    // reported; e.g. if the title is absent, id holds R.id.bottomDialogTitle when the break runs.
    missingId: {
      id = R.id.bottomDialogAction;
      MaterialButton bottomDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogAction == null) {
        break missingId;
      }

      id = R.id.bottomDialogContent;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.filters_dialog_layout;
      ConstraintLayout filtersDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new BottomSheetFragmentTariffWarningBinding((NestedScrollView) rootView,
          bottomDialogAction, bottomDialogContent, bottomDialogTitle, dialogSwipe,
          filtersDialogLayout);
    }
    // Reached only through a break, so id is the lookup that came back null; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
