/*
 * Turns the bottom_sheet_fragment_kick_sharing_rent_pre_finish layout into an object with eleven
 * public view fields, including two MaterialCardViews, text and image views, an action button and
 * the ConstraintLayout root. inflate builds the tree, attaches it to a parent only if asked, and
 * delegates to bind. bind finds the first five children, then casts the root, then finds five
 * more, leaving its labelled block at the first absent ID. A missing ID produces a
 * NullPointerException naming that ID's resource name, and the instance exists only when all ten
 * children and the cast succeed. Because the cast sits between the lookups, which error a caller
 * sees depends on this order.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Every field is non-null and fixed after construction; bind alone creates instances because the
 * constructor is private.
 */
public final class BottomSheetFragmentKickSharingRentPreFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomDialogAction;

  @NonNull
  public final AppCompatImageButton bottomDialogClose;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  /**
   * Holds the root itself rather than a child, assigned in bind by casting rootView.
   */
  @NonNull
  public final ConstraintLayout filtersDialogLayout;

  @NonNull
  public final AppCompatImageView objectCommandImage;

  @NonNull
  public final AppCompatTextView objectCommandText;

  @NonNull
  public final AppCompatTextView objectMechanicLockCodeText;

  @NonNull
  public final MaterialCardView objectMechanicLockInfoCard;

  @NonNull
  public final MaterialCardView objectOpenLockCommandCard;

  /**
   * Parameter order follows the field order, not the lookup order in bind, so new views must be
   * placed consistently in both places.
   */
  private BottomSheetFragmentKickSharingRentPreFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomDialogAction,
      @NonNull AppCompatImageButton bottomDialogClose,
      @NonNull AppCompatTextView bottomDialogContent, @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull AppCompatImageView dialogSwipe, @NonNull ConstraintLayout filtersDialogLayout,
      @NonNull AppCompatImageView objectCommandImage, @NonNull AppCompatTextView objectCommandText,
      @NonNull AppCompatTextView objectMechanicLockCodeText,
      @NonNull MaterialCardView objectMechanicLockInfoCard,
      @NonNull MaterialCardView objectOpenLockCommandCard) {
    this.rootView = rootView;
    this.bottomDialogAction = bottomDialogAction;
    this.bottomDialogClose = bottomDialogClose;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogSwipe = dialogSwipe;
    this.filtersDialogLayout = filtersDialogLayout;
    this.objectCommandImage = objectCommandImage;
    this.objectCommandText = objectCommandText;
    this.objectMechanicLockCodeText = objectMechanicLockCodeText;
    this.objectMechanicLockInfoCard = objectMechanicLockInfoCard;
    this.objectOpenLockCommandCard = objectOpenLockCommandCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentKickSharingRentPreFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must insert the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentKickSharingRentPreFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_kick_sharing_rent_pre_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentKickSharingRentPreFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view, so only one missing ID is
      // ever reported even if several are absent.
      id = R.id.bottomDialogAction;
      MaterialButton bottomDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogAction == null) {
        break missingId;
      }

      id = R.id.bottomDialogClose;
      AppCompatImageButton bottomDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogClose == null) {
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

      // The cast runs before the last five lookups, so a root of another type throws
      // ClassCastException even when objectCommandImage and the views after it are also absent.
      ConstraintLayout filtersDialogLayout = (ConstraintLayout) rootView;

      // From here id is reassigned for each of the remaining five lookups, so on failure it still
      // names the view that was not found.
      id = R.id.objectCommandImage;
      AppCompatImageView objectCommandImage = ViewBindings.findChildViewById(rootView, id);
      if (objectCommandImage == null) {
        break missingId;
      }

      id = R.id.objectCommandText;
      AppCompatTextView objectCommandText = ViewBindings.findChildViewById(rootView, id);
      if (objectCommandText == null) {
        break missingId;
      }

      id = R.id.objectMechanicLockCodeText;
      AppCompatTextView objectMechanicLockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (objectMechanicLockCodeText == null) {
        break missingId;
      }

      id = R.id.objectMechanicLockInfoCard;
      MaterialCardView objectMechanicLockInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectMechanicLockInfoCard == null) {
        break missingId;
      }

      id = R.id.objectOpenLockCommandCard;
      MaterialCardView objectOpenLockCommandCard = ViewBindings.findChildViewById(rootView, id);
      if (objectOpenLockCommandCard == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; rootView is cast again for the root
      // slot, yielding the same object as filtersDialogLayout.
      return new BottomSheetFragmentKickSharingRentPreFinishBinding((ConstraintLayout) rootView,
          bottomDialogAction, bottomDialogClose, bottomDialogContent, bottomDialogTitle,
          dialogSwipe, filtersDialogLayout, objectCommandImage, objectCommandText,
          objectMechanicLockCodeText, objectMechanicLockInfoCard, objectOpenLockCommandCard);
    }
    // Worked case: with every view present except objectMechanicLockCodeText, eight lookups pass,
    // the ninth breaks out with id equal to R.id.objectMechanicLockCodeText, and that resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
