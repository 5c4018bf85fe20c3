/*
 * Holds typed references to the views of the fragment_fine_inner_detail layout: text views for the
 * cost, date, description and payment breakdown, two cards, a scroll container, a button, and the
 * included toolbar wrapped in a ToolbarSimpleLayoutBinding. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or by calling bind directly on an
 * existing view tree. bind looks up each view by id in a fixed order and builds the object only if
 * every lookup succeeds; otherwise it throws, naming the first missing id. The instance keeps no
 * other state than these final references.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentFineInnerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView debtLabel;

  @NonNull
  public final MaterialButton debtorKiller;

  @NonNull
  public final AppCompatTextView fineDescriptionLabel;

  @NonNull
  public final ConstraintLayout fineDescriptionLayout;

  @NonNull
  public final AppCompatTextView fineDescriptionValue;

  @NonNull
  public final NestedScrollView fineDetailScroll;

  @NonNull
  public final MaterialCardView fineInvoiceCard;

  @NonNull
  public final AppCompatTextView fineLabel;

  @NonNull
  public final AppCompatTextView paidByAccountLabel;

  @NonNull
  public final AppCompatTextView paidByAccountValue;

  @NonNull
  public final AppCompatTextView paidByAmountLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesValue;

  @NonNull
  public final AppCompatTextView paidByCardLabel;

  @NonNull
  public final AppCompatTextView paidByCardValue;

  @NonNull
  public final MaterialCardView paidByInfoLayout;

  @NonNull
  public final AppCompatTextView paidByTitleLabel;

  /**
   * The included toolbar is held as its own binding rather than a raw View, so its inner views are
   * reached through toolbarMain's fields.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every field.
   */
  private FragmentFineInnerDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView costValue, @NonNull AppCompatTextView dateValue,
      @NonNull AppCompatTextView debtLabel, @NonNull MaterialButton debtorKiller,
      @NonNull AppCompatTextView fineDescriptionLabel,
      @NonNull ConstraintLayout fineDescriptionLayout,
      @NonNull AppCompatTextView fineDescriptionValue, @NonNull NestedScrollView fineDetailScroll,
      @NonNull MaterialCardView fineInvoiceCard, @NonNull AppCompatTextView fineLabel,
      @NonNull AppCompatTextView paidByAccountLabel, @NonNull AppCompatTextView paidByAccountValue,
      @NonNull AppCompatTextView paidByAmountLabel, @NonNull AppCompatTextView paidByBonusesLabel,
      @NonNull AppCompatTextView paidByBonusesValue, @NonNull AppCompatTextView paidByCardLabel,
      @NonNull AppCompatTextView paidByCardValue, @NonNull MaterialCardView paidByInfoLayout,
      @NonNull AppCompatTextView paidByTitleLabel,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.costValue = costValue;
    this.dateValue = dateValue;
    this.debtLabel = debtLabel;
    this.debtorKiller = debtorKiller;
    this.fineDescriptionLabel = fineDescriptionLabel;
    this.fineDescriptionLayout = fineDescriptionLayout;
    this.fineDescriptionValue = fineDescriptionValue;
    this.fineDetailScroll = fineDetailScroll;
    this.fineInvoiceCard = fineInvoiceCard;
    this.fineLabel = fineLabel;
    this.paidByAccountLabel = paidByAccountLabel;
    this.paidByAccountValue = paidByAccountValue;
    this.paidByAmountLabel = paidByAmountLabel;
    this.paidByBonusesLabel = paidByBonusesLabel;
    this.paidByBonusesValue = paidByBonusesValue;
    this.paidByCardLabel = paidByCardLabel;
    this.paidByCardValue = paidByCardValue;
    this.paidByInfoLayout = paidByInfoLayout;
    this.paidByTitleLabel = paidByTitleLabel;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view given to bind, already narrowed to LinearLayoutCompat by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static FragmentFineInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineInnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which bind needs; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_fine_inner_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFineInnerDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the view that failed. For
    // example, if costValue and dateValue are found but debtLabel is not, the block exits at the
    // debtLabel check with id equal to R.id.debtLabel, and none of the later views are looked up.
    missingId: {
      id = R.id.costValue;
      // findChildViewById searches the descendants of rootView and returns null if rootView has no
      // children to search, so an id set on the root view itself would not match.
      AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.debtLabel;
      AppCompatTextView debtLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtLabel == null) {
        break missingId;
      }

      id = R.id.debtorKiller;
      MaterialButton debtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (debtorKiller == null) {
        break missingId;
      }

      id = R.id.fineDescriptionLabel;
      AppCompatTextView fineDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.fineDescriptionLayout;
      ConstraintLayout fineDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.fineDescriptionValue;
      AppCompatTextView fineDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (fineDescriptionValue == null) {
        break missingId;
      }

      id = R.id.fineDetailScroll;
      NestedScrollView fineDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailScroll == null) {
        break missingId;
      }

      id = R.id.fineInvoiceCard;
      MaterialCardView fineInvoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (fineInvoiceCard == null) {
        break missingId;
      }

      id = R.id.fineLabel;
      AppCompatTextView fineLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineLabel == null) {
        break missingId;
      }

      id = R.id.paidByAccountLabel;
      AppCompatTextView paidByAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByAccountLabel == null) {
        break missingId;
      }

      id = R.id.paidByAccountValue;
      AppCompatTextView paidByAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByAccountValue == null) {
        break missingId;
      }

      id = R.id.paidByAmountLabel;
      AppCompatTextView paidByAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByAmountLabel == null) {
        break missingId;
      }

      id = R.id.paidByBonusesLabel;
      AppCompatTextView paidByBonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByBonusesLabel == null) {
        break missingId;
      }

      id = R.id.paidByBonusesValue;
      AppCompatTextView paidByBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByBonusesValue == null) {
        break missingId;
      }

      id = R.id.paidByCardLabel;
      AppCompatTextView paidByCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardLabel == null) {
        break missingId;
      }

      id = R.id.paidByCardValue;
      AppCompatTextView paidByCardValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardValue == null) {
        break missingId;
      }

      id = R.id.paidByInfoLayout;
      MaterialCardView paidByInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidByInfoLayout == null) {
        break missingId;
      }

      id = R.id.paidByTitleLabel;
      AppCompatTextView paidByTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByTitleLabel == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, because its type is decided by the included
      // layout, not by this one.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The nested bind looks up the toolbar's own views inside the toolbarMain subtree only, so
      // its ids do not need to be unique across this whole layout.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast requires the root of the bound tree to be a LinearLayoutCompat; binding a tree
      // with another root type throws ClassCastException here, even when every child was found.
      return new FragmentFineInnerDetailBinding((LinearLayoutCompat) rootView, costValue, dateValue,
          debtLabel, debtorKiller, fineDescriptionLabel, fineDescriptionLayout, fineDescriptionValue,
          fineDetailScroll, fineInvoiceCard, fineLabel, paidByAccountLabel, paidByAccountValue,
          paidByAmountLabel, paidByBonusesLabel, paidByBonusesValue, paidByCardLabel, paidByCardValue,
          paidByInfoLayout, paidByTitleLabel, binding_toolbarMain);
    }
    // getResourceName gives the full resource name in the form package:id/entry, so the debtLabel
    // example above yields a message ending in id/debtLabel. If a check fails, this message is the
    // only sign of which of the twenty lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
