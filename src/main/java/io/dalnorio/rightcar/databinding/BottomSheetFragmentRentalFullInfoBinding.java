/*
 * Ties the rental full-info bottom-sheet layout to typed references for its views. inflate builds
 * the view tree from R.layout.bottom_sheet_fragment_rental_full_info and hands its root to bind.
 * bind looks up every required child by id, wraps the two included blocks in their own binding
 * classes and passes everything to the private constructor. Because the constructor is reached
 * only after each lookup succeeds, every field of a returned instance is non-null, and one absent
 * view makes bind throw instead. All fields are final, so an instance describes one view tree for
 * its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentRentalFullInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts the view it receives to this type,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field holds the descendant bind found under the id of the same name, for
   * example R.id.guideLine40. Fields are final and never re-queried, so replacing a view in the
   * tree later leaves the field pointing at the old one.
   */
  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final Guideline guideLine70;

  /**
   * A nested binding rather than a raw view, created by calling
   * ItemMaterialCardForBlockBinding.bind on the view found under R.id.rentalAdditionalBlock; its
   * children are reached through it.
   */
  @NonNull
  public final ItemMaterialCardForBlockBinding rentalAdditionalBlock;

  @NonNull
  public final MaterialButton rentalDebtorKiller;

  @NonNull
  public final MaterialCardView rentalInvoicesMaterialCard;

  @NonNull
  public final RecyclerView rentalInvoicesRV;

  /**
   * Also a nested binding, built from the view under R.id.rentalStartFinishInfoBlock by
   * ItemRentalStartFinishDataWithTimeBinding.bind.
   */
  @NonNull
  public final ItemRentalStartFinishDataWithTimeBinding rentalStartFinishInfoBlock;

  @NonNull
  public final AppCompatTextView rentalStatisticAmountLabel;

  @NonNull
  public final AppCompatTextView rentalStatisticAmountValue;

  @NonNull
  public final AppCompatTextView rentalStatisticDebtorLabel;

  @NonNull
  public final AppCompatTextView rentalStatisticDebtorValue;

  @NonNull
  public final MaterialCardView rentalStatisticMaterialCard;

  /**
   * Typed only as View, so any class under this id is accepted and callers get no widget-specific
   * methods.
   */
  @NonNull
  public final View rentalTotalDistanceDivider;

  @NonNull
  public final AppCompatTextView rentalTotalDistanceLabel;

  @NonNull
  public final AppCompatTextView rentalTotalDistanceValue;

  @NonNull
  public final View rentalTotalDurationDivider;

  @NonNull
  public final AppCompatTextView rentalTotalDurationLabel;

  @NonNull
  public final AppCompatTextView rentalTotalDurationValue;

  @NonNull
  public final AppCompatImageView swipe;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  private BottomSheetFragmentRentalFullInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideLine40, @NonNull Guideline guideLine70,
      @NonNull ItemMaterialCardForBlockBinding rentalAdditionalBlock,
      @NonNull MaterialButton rentalDebtorKiller,
      @NonNull MaterialCardView rentalInvoicesMaterialCard,
      @NonNull RecyclerView rentalInvoicesRV,
      @NonNull ItemRentalStartFinishDataWithTimeBinding rentalStartFinishInfoBlock,
      @NonNull AppCompatTextView rentalStatisticAmountLabel,
      @NonNull AppCompatTextView rentalStatisticAmountValue,
      @NonNull AppCompatTextView rentalStatisticDebtorLabel,
      @NonNull AppCompatTextView rentalStatisticDebtorValue,
      @NonNull MaterialCardView rentalStatisticMaterialCard,
      @NonNull View rentalTotalDistanceDivider,
      @NonNull AppCompatTextView rentalTotalDistanceLabel,
      @NonNull AppCompatTextView rentalTotalDistanceValue,
      @NonNull View rentalTotalDurationDivider,
      @NonNull AppCompatTextView rentalTotalDurationLabel,
      @NonNull AppCompatTextView rentalTotalDurationValue, @NonNull AppCompatImageView swipe,
      @NonNull AppCompatImageView vehicleIcon, @NonNull AppCompatTextView vehicleNumber) {
    this.rootView = rootView;
    this.guideLine40 = guideLine40;
    this.guideLine70 = guideLine70;
    this.rentalAdditionalBlock = rentalAdditionalBlock;
    this.rentalDebtorKiller = rentalDebtorKiller;
    this.rentalInvoicesMaterialCard = rentalInvoicesMaterialCard;
    this.rentalInvoicesRV = rentalInvoicesRV;
    this.rentalStartFinishInfoBlock = rentalStartFinishInfoBlock;
    this.rentalStatisticAmountLabel = rentalStatisticAmountLabel;
    this.rentalStatisticAmountValue = rentalStatisticAmountValue;
    this.rentalStatisticDebtorLabel = rentalStatisticDebtorLabel;
    this.rentalStatisticDebtorValue = rentalStatisticDebtorValue;
    this.rentalStatisticMaterialCard = rentalStatisticMaterialCard;
    this.rentalTotalDistanceDivider = rentalTotalDistanceDivider;
    this.rentalTotalDistanceLabel = rentalTotalDistanceLabel;
    this.rentalTotalDistanceValue = rentalTotalDistanceValue;
    this.rentalTotalDurationDivider = rentalTotalDurationDivider;
    this.rentalTotalDurationLabel = rentalTotalDurationLabel;
    this.rentalTotalDurationValue = rentalTotalDurationValue;
    this.swipe = swipe;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind received, already cast, so callers can use LinearLayoutCompat
    // methods without casting again.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentRentalFullInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the layout_ attributes on the
    // layout's root are not turned into layout params; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentRentalFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the inflated root rather than parent, which is what bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_rental_full_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached; a missing id throws from
    // inside bind.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentRentalFullInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // Labeled block used as a single exit for failures: each failed lookup breaks out to the throw
    // below with id still naming that view, while full success returns from inside. Lookups run in
    // the listed order, so the first missing view is the one reported. For example, if both
    // R.id.swipe and R.id.vehicleNumber are absent, checking stops at swipe and the message names
    // swipe.
    missingId: {
      id = R.id.guideLine40;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when no view has the id. The result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.guideLine70;
      Guideline guideLine70 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine70 == null) {
        break missingId;
      }

      id = R.id.rentalAdditionalBlock;
      // Looked up as a plain View because it is only passed to the nested binding's bind, not
      // stored.
      View rentalAdditionalBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdditionalBlock == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run.
      ItemMaterialCardForBlockBinding binding_rentalAdditionalBlock = ItemMaterialCardForBlockBinding.bind(rentalAdditionalBlock);

      id = R.id.rentalDebtorKiller;
      MaterialButton rentalDebtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (rentalDebtorKiller == null) {
        break missingId;
      }

      id = R.id.rentalInvoicesMaterialCard;
      MaterialCardView rentalInvoicesMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (rentalInvoicesMaterialCard == null) {
        break missingId;
      }

      id = R.id.rentalInvoicesRV;
      RecyclerView rentalInvoicesRV = ViewBindings.findChildViewById(rootView, id);
      if (rentalInvoicesRV == null) {
        break missingId;
      }

      id = R.id.rentalStartFinishInfoBlock;
      View rentalStartFinishInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalStartFinishInfoBlock == null) {
        break missingId;
      }
      ItemRentalStartFinishDataWithTimeBinding binding_rentalStartFinishInfoBlock = ItemRentalStartFinishDataWithTimeBinding.bind(rentalStartFinishInfoBlock);

      id = R.id.rentalStatisticAmountLabel;
      AppCompatTextView rentalStatisticAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticAmountLabel == null) {
        break missingId;
      }

      id = R.id.rentalStatisticAmountValue;
      AppCompatTextView rentalStatisticAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticAmountValue == null) {
        break missingId;
      }

      id = R.id.rentalStatisticDebtorLabel;
      AppCompatTextView rentalStatisticDebtorLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticDebtorLabel == null) {
        break missingId;
      }

      id = R.id.rentalStatisticDebtorValue;
      AppCompatTextView rentalStatisticDebtorValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticDebtorValue == null) {
        break missingId;
      }

      id = R.id.rentalStatisticMaterialCard;
      MaterialCardView rentalStatisticMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticMaterialCard == null) {
        break missingId;
      }

      id = R.id.rentalTotalDistanceDivider;
      View rentalTotalDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDistanceDivider == null) {
        break missingId;
      }

      id = R.id.rentalTotalDistanceLabel;
      AppCompatTextView rentalTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.rentalTotalDistanceValue;
      AppCompatTextView rentalTotalDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDistanceValue == null) {
        break missingId;
      }

      id = R.id.rentalTotalDurationDivider;
      View rentalTotalDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDurationDivider == null) {
        break missingId;
      }

      id = R.id.rentalTotalDurationLabel;
      AppCompatTextView rentalTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.rentalTotalDurationValue;
      AppCompatTextView rentalTotalDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDurationValue == null) {
        break missingId;
      }

      id = R.id.swipe;
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      AppCompatTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order, so adding a view means changing both places together.
      return new BottomSheetFragmentRentalFullInfoBinding((LinearLayoutCompat) rootView, guideLine40,
          guideLine70, binding_rentalAdditionalBlock, rentalDebtorKiller, rentalInvoicesMaterialCard,
          rentalInvoicesRV, binding_rentalStartFinishInfoBlock, rentalStatisticAmountLabel,
          rentalStatisticAmountValue, rentalStatisticDebtorLabel, rentalStatisticDebtorValue,
          rentalStatisticMaterialCard, rentalTotalDistanceDivider, rentalTotalDistanceLabel,
          rentalTotalDistanceValue, rentalTotalDurationDivider, rentalTotalDurationLabel,
          rentalTotalDurationValue, swipe, vehicleIcon, vehicleNumber);
    }
    // Block labels and local variables are separate namespaces in Java, so this String does not
    // clash with the label above. getResourceName gives "package:type/entry", e.g.
    // "io.dalnorio.rightcar:id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
