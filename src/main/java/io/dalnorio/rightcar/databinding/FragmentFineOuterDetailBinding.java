/*
 * Wraps the view tree of R.layout.fragment_fine_outer_detail in one object with a typed field for
 * each required view, so callers reach views through fields instead of by id. Both inflate methods
 * build the tree and pass it to bind. bind finds every required child by id, wraps the included
 * toolbar in its own binding, and builds the instance through the private constructor. All fields
 * are final and set once, so a binding stays tied to the one tree it was built from, and a new
 * inflation needs a new binding. bind stops at the first id it cannot find and throws a
 * NullPointerException that names it.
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
import io.dalnorio.rightcar.presentation.customview.MiniGalleryView;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot. The root is typed LinearLayoutCompat because bind casts the passed view to that class.
 */
public final class FragmentFineOuterDetailBinding implements ViewBinding {
  /**
   * Root of the whole tree. It is private and exposed only through getRoot, which returns it with
   * its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView debtLabel;

  /**
   * Unlike the text fields around it, this is a MaterialButton. The generic lookup in bind is cast
   * to this type on assignment, so the layout must declare a MaterialButton or a subclass under
   * this id, or a ClassCastException is thrown.
   */
  @NonNull
  public final MaterialButton debtorKiller;

  @NonNull
  public final AppCompatTextView fineAddressLabel;

  /**
   * Each of the four ConstraintLayout fields is a required view in its own right. Its id must
   * exist in the layout next to the separate label and value text views with the same prefix.
   */
  @NonNull
  public final ConstraintLayout fineAddressLayout;

  @NonNull
  public final AppCompatTextView fineAddressValue;

  @NonNull
  public final AppCompatTextView fineArticleDescriptionLabel;

  @NonNull
  public final ConstraintLayout fineArticleDescriptionLayout;

  @NonNull
  public final AppCompatTextView fineArticleDescriptionValue;

  @NonNull
  public final AppCompatTextView fineArticleNumberLabel;

  @NonNull
  public final ConstraintLayout fineArticleNumberLayout;

  @NonNull
  public final AppCompatTextView fineArticleNumberValue;

  @NonNull
  public final AppCompatTextView fineDateLabel;

  @NonNull
  public final ConstraintLayout fineDateLayout;

  @NonNull
  public final AppCompatTextView fineDateValue;

  @NonNull
  public final NestedScrollView fineDetailScroll;

  @NonNull
  public final MaterialCardView fineInvoiceCard;

  @NonNull
  public final AppCompatTextView fineLabel;

  /**
   * App-specific view class. The layout must declare this class or a subclass under the id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MiniGalleryView miniGalleryLayout;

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
   * Holds the binding of the included toolbar layout, not a view. bind builds it from the view
   * found under R.id.toolbar_main, and the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private, so each instance comes from bind, which has already rejected every null view. bind
   * passes the arguments by position in field order, so adding or removing a view means changing
   * the fields, this parameter list and the call in bind together.
   */
  private FragmentFineOuterDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView costValue, @NonNull AppCompatTextView dateValue,
      @NonNull AppCompatTextView debtLabel, @NonNull MaterialButton debtorKiller,
      @NonNull AppCompatTextView fineAddressLabel, @NonNull ConstraintLayout fineAddressLayout,
      @NonNull AppCompatTextView fineAddressValue,
      @NonNull AppCompatTextView fineArticleDescriptionLabel,
      @NonNull ConstraintLayout fineArticleDescriptionLayout,
      @NonNull AppCompatTextView fineArticleDescriptionValue,
      @NonNull AppCompatTextView fineArticleNumberLabel,
      @NonNull ConstraintLayout fineArticleNumberLayout,
      @NonNull AppCompatTextView fineArticleNumberValue, @NonNull AppCompatTextView fineDateLabel,
      @NonNull ConstraintLayout fineDateLayout, @NonNull AppCompatTextView fineDateValue,
      @NonNull NestedScrollView fineDetailScroll, @NonNull MaterialCardView fineInvoiceCard,
      @NonNull AppCompatTextView fineLabel, @NonNull MiniGalleryView miniGalleryLayout,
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
    this.fineAddressLabel = fineAddressLabel;
    this.fineAddressLayout = fineAddressLayout;
    this.fineAddressValue = fineAddressValue;
    this.fineArticleDescriptionLabel = fineArticleDescriptionLabel;
    this.fineArticleDescriptionLayout = fineArticleDescriptionLayout;
    this.fineArticleDescriptionValue = fineArticleDescriptionValue;
    this.fineArticleNumberLabel = fineArticleNumberLabel;
    this.fineArticleNumberLayout = fineArticleNumberLayout;
    this.fineArticleNumberValue = fineArticleNumberValue;
    this.fineDateLabel = fineDateLabel;
    this.fineDateLayout = fineDateLayout;
    this.fineDateValue = fineDateValue;
    this.fineDetailScroll = fineDetailScroll;
    this.fineInvoiceCard = fineInvoiceCard;
    this.fineLabel = fineLabel;
    this.miniGalleryLayout = miniGalleryLayout;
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
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout params from a container and is attached
   * nowhere, so the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentFineOuterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineOuterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but never attaches here. The root's layout params are resolved
    // against parent, and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_fine_outer_detail, parent, false);
    // A true attachToParent needs a non-null parent. The root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required id is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Collects all views in a fixed order and builds the binding only when every one was found.
   * rootView must be the layout's LinearLayoutCompat root, because the final cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentFineOuterDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be named in the error.
    int id;
    // A labeled block used as a forward jump. Any break skips the return inside and lands on the
    // error path after the block, so the code after the block runs only when a lookup failed.
    missingId: {
      id = R.id.costValue;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. Each null check turns that into a break.
      AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. If both dateValue and paidByCardValue were absent, id
      // would still hold R.id.dateValue when the block exits, and the error would name only that
      // one.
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

      id = R.id.fineAddressLabel;
      AppCompatTextView fineAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineAddressLabel == null) {
        break missingId;
      }

      id = R.id.fineAddressLayout;
      ConstraintLayout fineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineAddressLayout == null) {
        break missingId;
      }

      id = R.id.fineAddressValue;
      AppCompatTextView fineAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (fineAddressValue == null) {
        break missingId;
      }

      id = R.id.fineArticleDescriptionLabel;
      AppCompatTextView fineArticleDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.fineArticleDescriptionLayout;
      ConstraintLayout fineArticleDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.fineArticleDescriptionValue;
      AppCompatTextView fineArticleDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleDescriptionValue == null) {
        break missingId;
      }

      id = R.id.fineArticleNumberLabel;
      AppCompatTextView fineArticleNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleNumberLabel == null) {
        break missingId;
      }

      id = R.id.fineArticleNumberLayout;
      ConstraintLayout fineArticleNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleNumberLayout == null) {
        break missingId;
      }

      id = R.id.fineArticleNumberValue;
      AppCompatTextView fineArticleNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleNumberValue == null) {
        break missingId;
      }

      id = R.id.fineDateLabel;
      AppCompatTextView fineDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineDateLabel == null) {
        break missingId;
      }

      id = R.id.fineDateLayout;
      ConstraintLayout fineDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDateLayout == null) {
        break missingId;
      }

      id = R.id.fineDateValue;
      AppCompatTextView fineDateValue = ViewBindings.findChildViewById(rootView, id);
      if (fineDateValue == null) {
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

      id = R.id.miniGalleryLayout;
      MiniGalleryView miniGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniGalleryLayout == null) {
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

      // This id is toolbar_main with an underscore, unlike the camel-case field name, so the
      // layout must use this exact spelling.
      id = R.id.toolbar_main;
      // Looked up as a plain View because only its nested binding is stored, not the view itself.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Hands the toolbar's own child lookups to ToolbarSimpleLayoutBinding.bind. The constructor
      // receives that result, not the raw view.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Reached only when every lookup above succeeded. A layout whose root is not a
      // LinearLayoutCompat fails at this cast.
      return new FragmentFineOuterDetailBinding((LinearLayoutCompat) rootView, costValue, dateValue,
          debtLabel, debtorKiller, fineAddressLabel, fineAddressLayout, fineAddressValue,
          fineArticleDescriptionLabel, fineArticleDescriptionLayout, fineArticleDescriptionValue,
          fineArticleNumberLabel, fineArticleNumberLayout, fineArticleNumberValue, fineDateLabel,
          fineDateLayout, fineDateValue, fineDetailScroll, fineInvoiceCard, fineLabel,
          miniGalleryLayout, paidByAccountLabel, paidByAccountValue, paidByAmountLabel,
          paidByBonusesLabel, paidByBonusesValue, paidByCardLabel, paidByCardValue, paidByInfoLayout,
          paidByTitleLabel, binding_toolbarMain);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. Any layout that lacks
    // one of these ids fails here at runtime, not at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
