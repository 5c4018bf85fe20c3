/*
 * Binds the views of the rental invoice detail layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind; a caller can also call bind directly on a view it has already inflated. bind finds each
 * required child by id in a fixed order and wraps the toolbar view in its own nested binding. It
 * then hands all eighteen results to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming it, so an instance exists only when
 * every view was found.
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
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Nothing changes after construction: every field is final and set once, and the constructor is
 * private, so instances come only from inflate or bind.
 */
public final class FragmentRentalInvoiceDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that type;
   * getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView commonPaidInfoLayout;

  @NonNull
  public final MaterialButton debtorKiller;

  @NonNull
  public final AppCompatTextView debtorLabel;

  @NonNull
  public final AppCompatTextView debtorValue;

  @NonNull
  public final AppCompatTextView invoiceCreatedDate;

  @NonNull
  public final AppCompatTextView invoiceLabel;

  @NonNull
  public final AppCompatTextView paidAmountLabel;

  @NonNull
  public final AppCompatTextView paidAmountValue;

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
   * Holds a nested binding, not a view: bind finds the view with id toolbarMain and passes it to
   * ToolbarSimpleLayoutBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Only bind calls this, after every argument has passed its null check; the parameter order
   * matches the order bind passes them.
   */
  private FragmentRentalInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView commonPaidInfoLayout, @NonNull MaterialButton debtorKiller,
      @NonNull AppCompatTextView debtorLabel, @NonNull AppCompatTextView debtorValue,
      @NonNull AppCompatTextView invoiceCreatedDate, @NonNull AppCompatTextView invoiceLabel,
      @NonNull AppCompatTextView paidAmountLabel, @NonNull AppCompatTextView paidAmountValue,
      @NonNull AppCompatTextView paidByAccountLabel, @NonNull AppCompatTextView paidByAccountValue,
      @NonNull AppCompatTextView paidByAmountLabel, @NonNull AppCompatTextView paidByBonusesLabel,
      @NonNull AppCompatTextView paidByBonusesValue, @NonNull AppCompatTextView paidByCardLabel,
      @NonNull AppCompatTextView paidByCardValue, @NonNull MaterialCardView paidByInfoLayout,
      @NonNull AppCompatTextView paidByTitleLabel, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.commonPaidInfoLayout = commonPaidInfoLayout;
    this.debtorKiller = debtorKiller;
    this.debtorLabel = debtorLabel;
    this.debtorValue = debtorValue;
    this.invoiceCreatedDate = invoiceCreatedDate;
    this.invoiceLabel = invoiceLabel;
    this.paidAmountLabel = paidAmountLabel;
    this.paidAmountValue = paidAmountValue;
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
  public ConstraintLayout getRoot() {
    // This is the exact view given to bind, already narrowed to ConstraintLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static FragmentRentalInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build the root's
    // layout params and inflate returns the new root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_rental_invoice_detail, parent, false);
    // A true flag requires a non-null parent, or addView throws; adding the view here instead of
    // inside inflate keeps root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups stop at the first null, so only one missing id is ever reported: if debtorKiller
      // and invoiceLabel were both absent, the message names debtorKiller only.
      id = R.id.commonPaidInfoLayout;
      // findChildViewById searches the children beneath rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent.
      MaterialCardView commonPaidInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPaidInfoLayout == null) {
        break missingId;
      }

      id = R.id.debtorKiller;
      MaterialButton debtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (debtorKiller == null) {
        break missingId;
      }

      id = R.id.debtorLabel;
      AppCompatTextView debtorLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtorLabel == null) {
        break missingId;
      }

      id = R.id.debtorValue;
      AppCompatTextView debtorValue = ViewBindings.findChildViewById(rootView, id);
      if (debtorValue == null) {
        break missingId;
      }

      id = R.id.invoiceCreatedDate;
      AppCompatTextView invoiceCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCreatedDate == null) {
        break missingId;
      }

      id = R.id.invoiceLabel;
      AppCompatTextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      id = R.id.paidAmountLabel;
      AppCompatTextView paidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLabel == null) {
        break missingId;
      }

      id = R.id.paidAmountValue;
      AppCompatTextView paidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountValue == null) {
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

      id = R.id.toolbarMain;
      // Fetched as a plain View because only the nested binding needs it; a null here still leads
      // to the missing-view error before ToolbarSimpleLayoutBinding.bind is reached.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind propagates
      // unchanged.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast is checked only at runtime: if rootView is not a ConstraintLayout, this throws
      // ClassCastException even though every lookup succeeded.
      return new FragmentRentalInvoiceDetailBinding((ConstraintLayout) rootView,
          commonPaidInfoLayout, debtorKiller, debtorLabel, debtorValue, invoiceCreatedDate,
          invoiceLabel, paidAmountLabel, paidAmountValue, paidByAccountLabel, paidByAccountValue,
          paidByAmountLabel, paidByBonusesLabel, paidByBonusesValue, paidByCardLabel,
          paidByCardValue, paidByInfoLayout, paidByTitleLabel, binding_toolbarMain);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // identifies exactly the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
