/*
 * Gives typed access to the views of the car-selection bottom sheet laid out in
 * R.layout.bottom_sheet_layout_select_car. inflate builds the tree detached, optionally adds it to
 * the parent, and passes it to bind. bind resolves every required id in turn and either returns a
 * binding holding all twenty references or throws naming the first missing id. Unlike the booking
 * sheet it has no included sub-layouts, so every field is a plain view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ObjectInfoCarView;

/**
 * Instances are immutable and created only by bind. A tree is best bound once and the binding
 * kept, since each bind call repeats all the lookups.
 */
public final class BottomSheetLayoutSelectCarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the root field below refers to the same
   * object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout additionalLayout;

  @NonNull
  public final MaterialButton btnObjectRegistrationStart;

  @NonNull
  public final MaterialButton btnObjectReserveStart;

  /**
   * Required in this layout, so the car sheet's XML must keep this button even when it is hidden,
   * since visibility does not affect the lookup.
   */
  @NonNull
  public final MaterialButton btnObjectTariffConstructorStart;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton modelInfoButton;

  @NonNull
  public final MaterialCardView modelInfoCard;

  @NonNull
  public final ObjectInfoCarView objectInfoCarView;

  @NonNull
  public final MaterialCardView objectMainInfoCard;

  /**
   * Bound from the id progress_bar, not progressBar, so the field name differs from the id;
   * renaming either side needs the lookup in bind changed to match.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat root;

  /**
   * The route card and its four inner views are each looked up directly from the root, because the
   * search covers the whole subtree; the nesting in the layout is not reflected in these fields.
   */
  @NonNull
  public final MaterialCardView routeByAddressCard;

  @NonNull
  public final AppCompatTextView routeByAddressCardAddress;

  @NonNull
  public final AppCompatImageView routeByAddressCardChevronImage;

  @NonNull
  public final ConstraintLayout routeByAddressCardInnerRoot;

  @NonNull
  public final AppCompatTextView routeByAddressCardLabel;

  @NonNull
  public final AppCompatImageView swipeIcon;

  @NonNull
  public final AppCompatTextView tariffsLabel;

  @NonNull
  public final RecyclerView tariffsRV;

  /**
   * Takes one argument per field in declaration order; bind is the only caller and supplies them
   * already null-checked.
   */
  private BottomSheetLayoutSelectCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout additionalLayout, @NonNull MaterialButton btnObjectRegistrationStart,
      @NonNull MaterialButton btnObjectReserveStart,
      @NonNull MaterialButton btnObjectTariffConstructorStart,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton modelInfoButton,
      @NonNull MaterialCardView modelInfoCard, @NonNull ObjectInfoCarView objectInfoCarView,
      @NonNull MaterialCardView objectMainInfoCard, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat root, @NonNull MaterialCardView routeByAddressCard,
      @NonNull AppCompatTextView routeByAddressCardAddress,
      @NonNull AppCompatImageView routeByAddressCardChevronImage,
      @NonNull ConstraintLayout routeByAddressCardInnerRoot,
      @NonNull AppCompatTextView routeByAddressCardLabel, @NonNull AppCompatImageView swipeIcon,
      @NonNull AppCompatTextView tariffsLabel, @NonNull RecyclerView tariffsRV) {
    this.rootView = rootView;
    this.additionalLayout = additionalLayout;
    this.btnObjectRegistrationStart = btnObjectRegistrationStart;
    this.btnObjectReserveStart = btnObjectReserveStart;
    this.btnObjectTariffConstructorStart = btnObjectTariffConstructorStart;
    this.contentLayout = contentLayout;
    this.modelInfoButton = modelInfoButton;
    this.modelInfoCard = modelInfoCard;
    this.objectInfoCarView = objectInfoCarView;
    this.objectMainInfoCard = objectMainInfoCard;
    this.progressBar = progressBar;
    this.root = root;
    this.routeByAddressCard = routeByAddressCard;
    this.routeByAddressCardAddress = routeByAddressCardAddress;
    this.routeByAddressCardChevronImage = routeByAddressCardChevronImage;
    this.routeByAddressCardInnerRoot = routeByAddressCardInnerRoot;
    this.routeByAddressCardLabel = routeByAddressCardLabel;
    this.swipeIcon = swipeIcon;
    this.tariffsLabel = tariffsLabel;
    this.tariffsRV = tariffsRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Same object as root; the return type is narrowed to LinearLayoutCompat because bind casts
    // the root to that class.
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach set to false lets the inflater apply the XML root's layout
    // params, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_select_car, parent, false);
    if (attachToRoot) {
      // A true attachToRoot with a null parent ends here with NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutSelectCarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this block to the throw; id keeps the failing id, and
    // references found before it are dropped.
    missingId: {
      id = R.id.additionalLayout;
      ConstraintLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.btnObjectRegistrationStart;
      MaterialButton btnObjectRegistrationStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectRegistrationStart == null) {
        break missingId;
      }

      id = R.id.btnObjectReserveStart;
      MaterialButton btnObjectReserveStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectReserveStart == null) {
        break missingId;
      }

      id = R.id.btnObjectTariffConstructorStart;
      MaterialButton btnObjectTariffConstructorStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectTariffConstructorStart == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.modelInfoButton;
      MaterialButton modelInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoButton == null) {
        break missingId;
      }

      id = R.id.modelInfoCard;
      MaterialCardView modelInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoCard == null) {
        break missingId;
      }

      id = R.id.objectInfoCarView;
      ObjectInfoCarView objectInfoCarView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoCarView == null) {
        break missingId;
      }

      id = R.id.objectMainInfoCard;
      MaterialCardView objectMainInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectMainInfoCard == null) {
        break missingId;
      }

      // The one id in this method written in snake case; a layout that renames it to progressBar
      // would pass the earlier lookups and fail at this point.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the first ten lookups, so a root that is not a LinearLayoutCompat
      // only surfaces as ClassCastException once they have all succeeded.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.routeByAddressCard;
      MaterialCardView routeByAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (routeByAddressCard == null) {
        break missingId;
      }

      id = R.id.routeByAddressCardAddress;
      AppCompatTextView routeByAddressCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (routeByAddressCardAddress == null) {
        break missingId;
      }

      id = R.id.routeByAddressCardChevronImage;
      AppCompatImageView routeByAddressCardChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (routeByAddressCardChevronImage == null) {
        break missingId;
      }

      id = R.id.routeByAddressCardInnerRoot;
      ConstraintLayout routeByAddressCardInnerRoot = ViewBindings.findChildViewById(rootView, id);
      if (routeByAddressCardInnerRoot == null) {
        break missingId;
      }

      id = R.id.routeByAddressCardLabel;
      AppCompatTextView routeByAddressCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeByAddressCardLabel == null) {
        break missingId;
      }

      id = R.id.swipeIcon;
      AppCompatImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.tariffsLabel;
      AppCompatTextView tariffsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffsLabel == null) {
        break missingId;
      }

      id = R.id.tariffsRV;
      RecyclerView tariffsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRV == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the cast root is passed for both rootView
      // and root.
      return new BottomSheetLayoutSelectCarBinding((LinearLayoutCompat) rootView,
          additionalLayout, btnObjectRegistrationStart, btnObjectReserveStart,
          btnObjectTariffConstructorStart, contentLayout, modelInfoButton, modelInfoCard,
          objectInfoCarView, objectMainInfoCard, progressBar, root, routeByAddressCard,
          routeByAddressCardAddress, routeByAddressCardChevronImage, routeByAddressCardInnerRoot,
          routeByAddressCardLabel, swipeIcon, tariffsLabel, tariffsRV);
    }
    // The full resource name, such as "io.dalnorio.rightcar:id/swipeIcon", identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required view fails at bind time
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
