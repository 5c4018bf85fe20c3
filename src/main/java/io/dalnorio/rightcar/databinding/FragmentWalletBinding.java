/*
 * Binds the views of the fragment_wallet layout, whose root is a LinearLayoutCompat, to final
 * fields so that callers can use them without id lookups. Both inflate methods end in bind, which
 * casts the root and looks up twenty-two required children by id in a fixed order. It turns the
 * two included layouts, toolbarMain and walletPaymentsCard, into nested bindings. If any lookup
 * finds nothing, bind stops at once and throws with that view's resource name; otherwise it passes
 * every result by position to the private constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnorio.rightcar.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Same object as root: bind fills both from one cast of the passed view, and getRoot returns
   * this one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Public alias of rootView; unlike the other fields, it is never looked up by id, so it cannot
   * be missing.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * A nested binding for the included toolbar, built from the view found under R.id.toolbarMain.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final AppCompatTextView walletAutoFillUpDescriptionAdditional;

  @NonNull
  public final AppCompatTextView walletAutoPayDescription;

  @NonNull
  public final MaterialCardView walletAutoPayMaterialCard;

  @NonNull
  public final SwitchMaterial walletAutoPaySwitch;

  @NonNull
  public final AppCompatTextView walletAutoPayTitle;

  @NonNull
  public final MaterialButton walletBalanceButtonAdd;

  @NonNull
  public final MaterialCardView walletBalanceMaterialCard;

  @NonNull
  public final AppCompatTextView walletBalanceTitle;

  @NonNull
  public final AppCompatTextView walletDebtInfoAmountLabel;

  @NonNull
  public final AppCompatTextView walletDebtInfoAmountValue;

  @NonNull
  public final MaterialCardView walletDebtInfoGoToFinesCard;

  @NonNull
  public final AppCompatTextView walletDebtInfoGoToFinesLabel;

  @NonNull
  public final MaterialCardView walletDebtInfoGoToRentalsCard;

  @NonNull
  public final AppCompatTextView walletDebtInfoGoToRentalsLabel;

  @NonNull
  public final AppCompatTextView walletDebtInfoHelper;

  @NonNull
  public final RecyclerView walletPacketsRv;

  /**
   * Unlike the MaterialCardView fields around it, this holds a BankCardItemBinding built from the
   * included layout's root view.
   */
  @NonNull
  public final BankCardItemBinding walletPaymentsCard;

  @NonNull
  public final AppCompatTextView walletPaymentsCardsTitle;

  @NonNull
  public final MaterialCardView walletPaymentsMaterialCard;

  @NonNull
  public final MaterialCardView walletRefundMaterialCard;

  @NonNull
  public final AppCompatTextView walletRefundTitle;

  /**
   * Takes twenty-four values by position from bind; eleven are AppCompatTextView and six are
   * MaterialCardView, so reordering them here or in the call still compiles but puts fields on the
   * wrong views.
   */
  private FragmentWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull ToolbarWithAppbarLayoutBinding toolbarMain,
      @NonNull AppCompatTextView walletAutoFillUpDescriptionAdditional,
      @NonNull AppCompatTextView walletAutoPayDescription,
      @NonNull MaterialCardView walletAutoPayMaterialCard,
      @NonNull SwitchMaterial walletAutoPaySwitch, @NonNull AppCompatTextView walletAutoPayTitle,
      @NonNull MaterialButton walletBalanceButtonAdd,
      @NonNull MaterialCardView walletBalanceMaterialCard,
      @NonNull AppCompatTextView walletBalanceTitle,
      @NonNull AppCompatTextView walletDebtInfoAmountLabel,
      @NonNull AppCompatTextView walletDebtInfoAmountValue,
      @NonNull MaterialCardView walletDebtInfoGoToFinesCard,
      @NonNull AppCompatTextView walletDebtInfoGoToFinesLabel,
      @NonNull MaterialCardView walletDebtInfoGoToRentalsCard,
      @NonNull AppCompatTextView walletDebtInfoGoToRentalsLabel,
      @NonNull AppCompatTextView walletDebtInfoHelper, @NonNull RecyclerView walletPacketsRv,
      @NonNull BankCardItemBinding walletPaymentsCard,
      @NonNull AppCompatTextView walletPaymentsCardsTitle,
      @NonNull MaterialCardView walletPaymentsMaterialCard,
      @NonNull MaterialCardView walletRefundMaterialCard,
      @NonNull AppCompatTextView walletRefundTitle) {
    this.rootView = rootView;
    this.root = root;
    this.toolbarMain = toolbarMain;
    this.walletAutoFillUpDescriptionAdditional = walletAutoFillUpDescriptionAdditional;
    this.walletAutoPayDescription = walletAutoPayDescription;
    this.walletAutoPayMaterialCard = walletAutoPayMaterialCard;
    this.walletAutoPaySwitch = walletAutoPaySwitch;
    this.walletAutoPayTitle = walletAutoPayTitle;
    this.walletBalanceButtonAdd = walletBalanceButtonAdd;
    this.walletBalanceMaterialCard = walletBalanceMaterialCard;
    this.walletBalanceTitle = walletBalanceTitle;
    this.walletDebtInfoAmountLabel = walletDebtInfoAmountLabel;
    this.walletDebtInfoAmountValue = walletDebtInfoAmountValue;
    this.walletDebtInfoGoToFinesCard = walletDebtInfoGoToFinesCard;
    this.walletDebtInfoGoToFinesLabel = walletDebtInfoGoToFinesLabel;
    this.walletDebtInfoGoToRentalsCard = walletDebtInfoGoToRentalsCard;
    this.walletDebtInfoGoToRentalsLabel = walletDebtInfoGoToRentalsLabel;
    this.walletDebtInfoHelper = walletDebtInfoHelper;
    this.walletPacketsRv = walletPacketsRv;
    this.walletPaymentsCard = walletPaymentsCard;
    this.walletPaymentsCardsTitle = walletPaymentsCardsTitle;
    this.walletPaymentsMaterialCard = walletPaymentsMaterialCard;
    this.walletRefundMaterialCard = walletRefundMaterialCard;
    this.walletRefundTitle = walletRefundTitle;
  }

  /**
   * Narrows the View type that ViewBinding declares to LinearLayoutCompat, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached and its layout_ attributes create no layout
   * params, so the caller must add it with params of its own.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root for bind's cast; the
    // addView below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any code, provided it is a LinearLayoutCompat with every required
   * id beneath it.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even if children are also missing.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // Lookups follow this order and the first failure wins: with both walletBalanceTitle and
      // walletRefundTitle absent, the message names walletBalanceTitle.
      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Bound at once, so the nested toolbar binding is built before the remaining lookups and is
      // dropped if a later one fails.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.walletAutoFillUpDescriptionAdditional;
      AppCompatTextView walletAutoFillUpDescriptionAdditional = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoFillUpDescriptionAdditional == null) {
        break missingId;
      }

      id = R.id.walletAutoPayDescription;
      AppCompatTextView walletAutoPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPayDescription == null) {
        break missingId;
      }

      id = R.id.walletAutoPayMaterialCard;
      MaterialCardView walletAutoPayMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPayMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletAutoPaySwitch;
      // The declared type is enforced when the generic lookup result is assigned, so a view of
      // another type under this id throws ClassCastException here rather than failing the null
      // check.
      SwitchMaterial walletAutoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPaySwitch == null) {
        break missingId;
      }

      id = R.id.walletAutoPayTitle;
      AppCompatTextView walletAutoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPayTitle == null) {
        break missingId;
      }

      id = R.id.walletBalanceButtonAdd;
      MaterialButton walletBalanceButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceButtonAdd == null) {
        break missingId;
      }

      id = R.id.walletBalanceMaterialCard;
      MaterialCardView walletBalanceMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletBalanceTitle;
      AppCompatTextView walletBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTitle == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoAmountLabel;
      AppCompatTextView walletDebtInfoAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoAmountLabel == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoAmountValue;
      AppCompatTextView walletDebtInfoAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoAmountValue == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToFinesCard;
      MaterialCardView walletDebtInfoGoToFinesCard = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToFinesCard == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToFinesLabel;
      AppCompatTextView walletDebtInfoGoToFinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToFinesLabel == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToRentalsCard;
      MaterialCardView walletDebtInfoGoToRentalsCard = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToRentalsCard == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToRentalsLabel;
      AppCompatTextView walletDebtInfoGoToRentalsLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToRentalsLabel == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoHelper;
      AppCompatTextView walletDebtInfoHelper = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoHelper == null) {
        break missingId;
      }

      id = R.id.walletPacketsRv;
      RecyclerView walletPacketsRv = ViewBindings.findChildViewById(rootView, id);
      if (walletPacketsRv == null) {
        break missingId;
      }

      id = R.id.walletPaymentsCard;
      // Fetched as a plain View because it is an included layout; BankCardItemBinding.bind then
      // builds the nested binding that the walletPaymentsCard field stores.
      View walletPaymentsCard = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsCard == null) {
        break missingId;
      }
      BankCardItemBinding binding_walletPaymentsCard = BankCardItemBinding.bind(walletPaymentsCard);

      id = R.id.walletPaymentsCardsTitle;
      AppCompatTextView walletPaymentsCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsCardsTitle == null) {
        break missingId;
      }

      id = R.id.walletPaymentsMaterialCard;
      MaterialCardView walletPaymentsMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletRefundMaterialCard;
      MaterialCardView walletRefundMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletRefundTitle;
      AppCompatTextView walletRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, which gives the same object already held in
      // root.
      return new FragmentWalletBinding((LinearLayoutCompat) rootView, root, binding_toolbarMain,
          walletAutoFillUpDescriptionAdditional, walletAutoPayDescription,
          walletAutoPayMaterialCard, walletAutoPaySwitch, walletAutoPayTitle,
          walletBalanceButtonAdd, walletBalanceMaterialCard, walletBalanceTitle,
          walletDebtInfoAmountLabel, walletDebtInfoAmountValue, walletDebtInfoGoToFinesCard,
          walletDebtInfoGoToFinesLabel, walletDebtInfoGoToRentalsCard,
          walletDebtInfoGoToRentalsLabel, walletDebtInfoHelper, walletPacketsRv,
          binding_walletPaymentsCard, walletPaymentsCardsTitle, walletPaymentsMaterialCard,
          walletRefundMaterialCard, walletRefundTitle);
    }
    // Turns the id into its resource name, for example
    // "io.dalnorio.rightcar:id/walletRefundTitle", so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also leaves both inflate methods, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
