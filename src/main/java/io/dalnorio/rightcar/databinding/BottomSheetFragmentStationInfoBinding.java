/*
 * Maps the station-info bottom-sheet layout onto typed view fields. inflate builds the tree from
 * R.layout.bottom_sheet_fragment_station_info and passes its root to bind. bind finds each
 * required descendant by id in a fixed order and calls the private constructor only when all of
 * them are present; otherwise it throws, naming the first absent id. The result exposes the root
 * through getRoot, plus one final field per view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MiniGalleryView;

public final class BottomSheetFragmentStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogDescription;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView directionsAddressLabel;

  @NonNull
  public final AppCompatTextView directionsAddressValue;

  @NonNull
  public final MaterialCardView directionsCardViewLayout;

  /**
   * Bound from the snake_case id directions_card_view_layout_root, which is a separate id from
   * directionsCardViewLayout. Renaming either id in the layout changes which R.id constant bind
   * must use.
   */
  @NonNull
  public final ConstraintLayout directionsCardViewLayoutRoot;

  @NonNull
  public final AppCompatImageView directionsChevronImage;

  /**
   * Typed as MiniGalleryView, so the view under R.id.miniGalleryLayout must be that class, or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final MiniGalleryView miniGalleryLayout;

  @NonNull
  public final AppCompatImageView swipe;

  /**
   * Private and reached only from bind after all ten lookups succeed, so every field is non-null.
   */
  private BottomSheetFragmentStationInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton dialogClose, @NonNull AppCompatTextView dialogDescription,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView directionsAddressLabel,
      @NonNull AppCompatTextView directionsAddressValue,
      @NonNull MaterialCardView directionsCardViewLayout,
      @NonNull ConstraintLayout directionsCardViewLayoutRoot,
      @NonNull AppCompatImageView directionsChevronImage,
      @NonNull MiniGalleryView miniGalleryLayout, @NonNull AppCompatImageView swipe) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.directionsAddressLabel = directionsAddressLabel;
    this.directionsAddressValue = directionsAddressValue;
    this.directionsCardViewLayout = directionsCardViewLayout;
    this.directionsCardViewLayoutRoot = directionsCardViewLayoutRoot;
    this.directionsChevronImage = directionsChevronImage;
    this.miniGalleryLayout = miniGalleryLayout;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params. Attaching, when asked
    // for, is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentStationInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // Each failed lookup breaks here with id set to that view. For example, if dialogTitle is
    // absent, checking stops right after dialogDescription succeeds, the exception names
    // dialogTitle, and the later ids are never checked.
    missingId: {
      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      AppCompatTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // From here the ids mix snake_case and camelCase. The R.id constant must match the layout's
      // id exactly, while the field uses the camel-case form.
      id = R.id.directions_address_label;
      AppCompatTextView directionsAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (directionsAddressLabel == null) {
        break missingId;
      }

      id = R.id.directions_address_value;
      AppCompatTextView directionsAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (directionsAddressValue == null) {
        break missingId;
      }

      id = R.id.directionsCardViewLayout;
      MaterialCardView directionsCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionsCardViewLayout == null) {
        break missingId;
      }

      id = R.id.directions_card_view_layout_root;
      ConstraintLayout directionsCardViewLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (directionsCardViewLayoutRoot == null) {
        break missingId;
      }

      id = R.id.directions_chevron_image;
      AppCompatImageView directionsChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (directionsChevronImage == null) {
        break missingId;
      }

      id = R.id.miniGalleryLayout;
      MiniGalleryView miniGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniGalleryLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root class fails
      // here with ClassCastException even after every child was found.
      return new BottomSheetFragmentStationInfoBinding((LinearLayoutCompat) rootView, dialogClose,
          dialogDescription, dialogTitle, directionsAddressLabel, directionsAddressValue,
          directionsCardViewLayout, directionsCardViewLayoutRoot, directionsChevronImage,
          miniGalleryLayout, swipe);
    }
    // Resolves the failing id to its resource name for the message, so the exception shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
