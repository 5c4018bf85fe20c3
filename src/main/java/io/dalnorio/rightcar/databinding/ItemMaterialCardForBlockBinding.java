/*
 * Binds the item_material_card_for_block layout: a MaterialCardView root with two ConstraintLayout
 * blocks and two title text views. Both inflate overloads hand the new tree to bind, which
 * resolves each child by ID in a fixed order and fails on the first one absent. The resulting
 * instance keeps every reference final, so it stays tied to that one tree.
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

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemMaterialCardForBlockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout rentalInsuranceBlock;

  @NonNull
  public final ConstraintLayout rentalInvoicesBlock;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView titleInsurance;

  @NonNull
  public final AppCompatTextView titleInvoices;

  private ItemMaterialCardForBlockBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout rentalInsuranceBlock,
      @NonNull ConstraintLayout rentalInvoicesBlock, @NonNull MaterialCardView root,
      @NonNull AppCompatTextView titleInsurance, @NonNull AppCompatTextView titleInvoices) {
    this.rootView = rootView;
    this.rentalInsuranceBlock = rentalInsuranceBlock;
    this.rentalInvoicesBlock = rentalInvoicesBlock;
    this.root = root;
    this.titleInsurance = titleInsurance;
    this.titleInvoices = titleInvoices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCardForBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialCardForBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params; attachToParent true
    // then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_card_for_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCardForBlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    // Checks run rentalInsuranceBlock, rentalInvoicesBlock, titleInsurance, titleInvoices in that
    // order; with the last two both missing, the error names titleInsurance.
    missingId: {
      id = R.id.rentalInsuranceBlock;
      ConstraintLayout rentalInsuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalInsuranceBlock == null) {
        break missingId;
      }

      id = R.id.rentalInvoicesBlock;
      ConstraintLayout rentalInvoicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalInvoicesBlock == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only if both
      // blocks were found, and before either title is checked.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.titleInsurance;
      AppCompatTextView titleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (titleInsurance == null) {
        break missingId;
      }

      id = R.id.titleInvoices;
      AppCompatTextView titleInvoices = ViewBindings.findChildViewById(rootView, id);
      if (titleInvoices == null) {
        break missingId;
      }

      return new ItemMaterialCardForBlockBinding((MaterialCardView) rootView,
          rentalInsuranceBlock, rentalInvoicesBlock, root, titleInsurance, titleInvoices);
    }
    // Converts the failed ID to a package:type/entry name, e.g. one ending in id/titleInvoices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
