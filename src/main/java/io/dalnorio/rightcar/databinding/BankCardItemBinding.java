/*
 * Exposes the bank_card_item layout: two images, an image button and two text views inside a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind fetches the five
 * children by id in declaration order and builds the binding only if every one is present. A
 * missing child stops the lookups at once and yields a NullPointerException naming it.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBankCardIcon;

  @NonNull
  public final AppCompatImageView ivBankCardMain;

  /**
   * Although named like the image fields, this holds an AppCompatImageButton, and bind's lookup
   * for it expects that type.
   */
  @NonNull
  public final AppCompatImageButton ivBankCardMenu;

  @NonNull
  public final AppCompatTextView tvBankCardName;

  @NonNull
  public final AppCompatTextView tvBankCardValidUntil;

  private BankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBankCardIcon, @NonNull AppCompatImageView ivBankCardMain,
      @NonNull AppCompatImageButton ivBankCardMenu, @NonNull AppCompatTextView tvBankCardName,
      @NonNull AppCompatTextView tvBankCardValidUntil) {
    this.rootView = rootView;
    this.ivBankCardIcon = ivBankCardIcon;
    this.ivBankCardMain = ivBankCardMain;
    this.ivBankCardMenu = ivBankCardMenu;
    this.tvBankCardName = tvBankCardName;
    this.tvBankCardValidUntil = tvBankCardValidUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters during inflation. The view is attached separately,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_bank_card_icon;
      AppCompatImageView ivBankCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_main;
      AppCompatImageView ivBankCardMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardMain == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_menu;
      // The lookup result is assigned to an AppCompatImageButton, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      AppCompatImageButton ivBankCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardMenu == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_name;
      AppCompatTextView tvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardName == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_valid_until;
      AppCompatTextView tvBankCardValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardValidUntil == null) {
        break missingId;
      }

      return new BankCardItemBinding((ConstraintLayout) rootView, ivBankCardIcon, ivBankCardMain,
          ivBankCardMenu, tvBankCardName, tvBankCardValidUntil);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tv_bank_card_name when
    // the first three views were found but the name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
