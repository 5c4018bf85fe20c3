/*
 * Gives typed, null-checked access to the views of the fragment_object_rent_stop_photos layout,
 * rooted at a LinearLayoutCompat. Inflating goes through inflate into bind, which resolves six
 * children by id, throws naming the first absent one, and otherwise builds the binding. The
 * included block under R.id.helperLayout is wrapped in
 * RentalStopAdditionalBlockHelpersForCarSharingBinding, so its children are reached through that
 * nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView;
import io.dalnorio.rightcar.presentation.customview.UserCommentView;

public final class FragmentObjectRentStopPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionPrimaryBtn;

  /**
   * Holds the nested binding whose root is the view under R.id.helperLayout, not that view itself.
   */
  @NonNull
  public final RentalStopAdditionalBlockHelpersForCarSharingBinding helperLayout;

  @NonNull
  public final CustomPhotosAddingView photosAddingView;

  @NonNull
  public final AppCompatTextView stateName;

  @NonNull
  public final AppCompatImageView swipeIcon;

  @NonNull
  public final UserCommentView userCommentTextView;

  /**
   * Private, so instances come only from bind after each argument has been checked.
   */
  private FragmentObjectRentStopPhotosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionPrimaryBtn,
      @NonNull RentalStopAdditionalBlockHelpersForCarSharingBinding helperLayout,
      @NonNull CustomPhotosAddingView photosAddingView, @NonNull AppCompatTextView stateName,
      @NonNull AppCompatImageView swipeIcon, @NonNull UserCommentView userCommentTextView) {
    this.rootView = rootView;
    this.actionPrimaryBtn = actionPrimaryBtn;
    this.helperLayout = helperLayout;
    this.photosAddingView = photosAddingView;
    this.stateName = stateName;
    this.swipeIcon = swipeIcon;
    this.userCommentTextView = userCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectRentStopPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as the root is added with parent.addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static FragmentObjectRentStopPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_object_rent_stop_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the lookup order: if actionPrimaryBtn is present but the helper block is not, id is
   * R.id.helperLayout at the break. The nested bind is then never called, and the message names
   * helperLayout.
   */
  @NonNull
  public static FragmentObjectRentStopPhotosBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.actionPrimaryBtn;
      MaterialButton actionPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.helperLayout;
      View helperLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperLayout == null) {
        break missingId;
      }
      // Reached only when the helper root exists, so the nested bind never receives null.
      RentalStopAdditionalBlockHelpersForCarSharingBinding binding_helperLayout = RentalStopAdditionalBlockHelpersForCarSharingBinding.bind(helperLayout);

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

      // The root cast happens after all lookups, so a wrong root type throws ClassCastException,
      // not the missing-view NullPointerException.
      return new FragmentObjectRentStopPhotosBinding((LinearLayoutCompat) rootView, actionPrimaryBtn,
          binding_helperLayout, photosAddingView, stateName, swipeIcon, userCommentTextView);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
