/*
 * Gives typed, null-checked access to the views of the fragment_object_rent_inspection layout,
 * whose root is a LinearLayoutCompat. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up each child by id and throws on the first one absent. The block included
 * under R.id.helperLayout is found as a plain View and wrapped by
 * RentalInspectionAdditionalBlockHelpersForCarSharingBinding.bind. Its children are therefore
 * reached through the helperLayout field rather than directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView;
import io.dalnorio.rightcar.presentation.customview.UserCommentView;

public final class FragmentObjectRentInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView checkboxesHelper;

  @NonNull
  public final AppCompatTextView checkboxesLabel;

  @NonNull
  public final RecyclerView checkboxesRV;

  /**
   * A nested binding, not a view: its own root is the view found under R.id.helperLayout, and the
   * included layout's children are read through it.
   */
  @NonNull
  public final RentalInspectionAdditionalBlockHelpersForCarSharingBinding helperLayout;

  @NonNull
  public final MaterialButton objectInfoBtnActionPrimary;

  @NonNull
  public final MaterialButton objectInfoBtnActionSecondary;

  /**
   * Project view class; the view under R.id.photosAddingView must be of this type, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomPhotosAddingView photosAddingView;

  @NonNull
  public final AppCompatTextView stateName;

  @NonNull
  public final AppCompatTextView stateTimer;

  @NonNull
  public final AppCompatImageView swipeIcon;

  /**
   * Typed as the project's UserCommentView; bind requires that class under
   * R.id.userCommentTextView.
   */
  @NonNull
  public final UserCommentView userCommentTextView;

  private FragmentObjectRentInspectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView checkboxesHelper, @NonNull AppCompatTextView checkboxesLabel,
      @NonNull RecyclerView checkboxesRV,
      @NonNull RentalInspectionAdditionalBlockHelpersForCarSharingBinding helperLayout,
      @NonNull MaterialButton objectInfoBtnActionPrimary,
      @NonNull MaterialButton objectInfoBtnActionSecondary,
      @NonNull CustomPhotosAddingView photosAddingView, @NonNull AppCompatTextView stateName,
      @NonNull AppCompatTextView stateTimer, @NonNull AppCompatImageView swipeIcon,
      @NonNull UserCommentView userCommentTextView) {
    this.rootView = rootView;
    this.checkboxesHelper = checkboxesHelper;
    this.checkboxesLabel = checkboxesLabel;
    this.checkboxesRV = checkboxesRV;
    this.helperLayout = helperLayout;
    this.objectInfoBtnActionPrimary = objectInfoBtnActionPrimary;
    this.objectInfoBtnActionSecondary = objectInfoBtnActionSecondary;
    this.photosAddingView = photosAddingView;
    this.stateName = stateName;
    this.stateTimer = stateTimer;
    this.swipeIcon = swipeIcon;
    this.userCommentTextView = userCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectRentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then attached with
   * parent.addView. A non-null parent also supplies layout params for the root.
   */
  @NonNull
  public static FragmentObjectRentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind later casts to
    // LinearLayoutCompat; returning parent would break that cast.
    View root = inflater.inflate(R.layout.fragment_object_rent_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and id tracks the one in progress, so a break leaves the
   * failing id for the message. For example, with only stateTimer absent, id is R.id.stateTimer,
   * and swipeIcon and userCommentTextView are never searched.
   */
  @NonNull
  public static FragmentObjectRentInspectionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.checkboxesHelper;
      AppCompatTextView checkboxesHelper = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesHelper == null) {
        break missingId;
      }

      id = R.id.checkboxesLabel;
      AppCompatTextView checkboxesLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesLabel == null) {
        break missingId;
      }

      id = R.id.checkboxesRV;
      RecyclerView checkboxesRV = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesRV == null) {
        break missingId;
      }

      id = R.id.helperLayout;
      // Kept as a plain View because the field stores the nested binding, not this view.
      View helperLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperLayout == null) {
        break missingId;
      }
      // The nested bind runs before objectInfoBtnActionPrimary and later ids are checked, so if it
      // throws, missing views of this layout after it are never reported.
      RentalInspectionAdditionalBlockHelpersForCarSharingBinding binding_helperLayout = RentalInspectionAdditionalBlockHelpersForCarSharingBinding.bind(helperLayout);

      id = R.id.objectInfoBtnActionPrimary;
      MaterialButton objectInfoBtnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBtnActionPrimary == null) {
        break missingId;
      }

      id = R.id.objectInfoBtnActionSecondary;
      MaterialButton objectInfoBtnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBtnActionSecondary == null) {
        break missingId;
      }

      id = R.id.photosAddingView;
      CustomPhotosAddingView photosAddingView = ViewBindings.findChildViewById(rootView, id);
      if (photosAddingView == null) {
        break missingId;
      }

      id = R.id.stateName;
      AppCompatTextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.stateTimer;
      AppCompatTextView stateTimer = ViewBindings.findChildViewById(rootView, id);
      if (stateTimer == null) {
        break missingId;
      }

      id = R.id.swipeIcon;
      AppCompatImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.userCommentTextView;
      UserCommentView userCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCommentTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentObjectRentInspectionBinding((LinearLayoutCompat) rootView, checkboxesHelper,
          checkboxesLabel, checkboxesRV, binding_helperLayout, objectInfoBtnActionPrimary,
          objectInfoBtnActionSecondary, photosAddingView, stateName, stateTimer, swipeIcon,
          userCommentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
