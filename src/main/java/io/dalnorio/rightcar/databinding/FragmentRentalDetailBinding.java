/*
 * Gives typed access to the fragment_rental_detail layout: a CoordinatorLayout root, an included
 * bottom sheet layout, a MapViewImpl and an included simple toolbar. Both inflate overloads end in
 * bind. bind checks the bottom sheet, the map and the toolbar in that order, and throws naming the
 * first ID it cannot find. Both included layouts are wrapped in their own bindings rather than
 * stored as plain views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentRentalDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the included bottom sheet layout; its inner views are reached through
   * this object.
   */
  @NonNull
  public final BottomSheetFragmentRentalFullInfoBinding bottomSheet;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentRentalDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetFragmentRentalFullInfoBinding bottomSheet,
      @NonNull MapViewImpl mapView, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. Inflating with attachToRoot false
   * and adding afterward keeps attachment to that one call.
   */
  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rental_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the throw, where id still names the view that was not found.
    missingId: {
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The bottom sheet's own bind checks that layout's children. A fault there is thrown from
      // its bind before mapView or the toolbar is checked.
      BottomSheetFragmentRentalFullInfoBinding binding_bottomSheet = BottomSheetFragmentRentalFullInfoBinding.bind(bottomSheet);

      id = R.id.mapView;
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Unlike the files with a LinearLayoutCompat root, this cast requires the layout root to be
      // a CoordinatorLayout, or it throws ClassCastException.
      return new FragmentRentalDetailBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          mapView, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
