/*
 * Wraps a view tree inflated from R.layout.fragment_map_carsharing_rent in an object with typed,
 * final references to its map view, vehicle list, filter and location cards, find buttons, menu
 * and button containers. Callers get an instance either from inflate, which inflates the layout
 * and then calls bind, or from bind on an already inflated root. Bind looks each child up in a
 * fixed order, stops at the first absent one and throws with its resource name. Instances are
 * built only through the private constructor after all lookups succeed, so every field is set.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentMapCarsharingRentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to CoordinatorLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnFilterLayout;

  @NonNull
  public final MaterialCardView btnLocationLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled by bind with the root view itself, not with a separate child, so it and getRoot refer
   * to one object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imageFilterLayout;

  @NonNull
  public final MaterialButton mapBtnFindNearest;

  @NonNull
  public final MaterialButton mapBtnFindQr;

  @NonNull
  public final LinearLayoutCompat mapButtonsCard;

  @NonNull
  public final AppCompatImageButton mapMenuCard;

  @NonNull
  public final ConstraintLayout mapMenuLayout;

  @NonNull
  public final MaterialButton mapRegions;

  @NonNull
  public final MaterialButton mapSubscriptionButton;

  @NonNull
  public final MaterialCardView mapVehiclesCard;

  @NonNull
  public final LinearLayoutCompat mapVehiclesLayout;

  @NonNull
  public final RecyclerView mapVehiclesRecyclerView;

  /**
   * Uses the app's own MapViewImpl class, so the view with id mapView must be that type for bind
   * to assign it.
   */
  @NonNull
  public final MapViewImpl mapView;

  private FragmentMapCarsharingRentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnFilterLayout, @NonNull MaterialCardView btnLocationLayout,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView imageFilterLayout, @NonNull MaterialButton mapBtnFindNearest,
      @NonNull MaterialButton mapBtnFindQr, @NonNull LinearLayoutCompat mapButtonsCard,
      @NonNull AppCompatImageButton mapMenuCard, @NonNull ConstraintLayout mapMenuLayout,
      @NonNull MaterialButton mapRegions, @NonNull MaterialButton mapSubscriptionButton,
      @NonNull MaterialCardView mapVehiclesCard, @NonNull LinearLayoutCompat mapVehiclesLayout,
      @NonNull RecyclerView mapVehiclesRecyclerView, @NonNull MapViewImpl mapView) {
    this.rootView = rootView;
    this.btnFilterLayout = btnFilterLayout;
    this.btnLocationLayout = btnLocationLayout;
    this.container = container;
    this.coordinator = coordinator;
    this.imageFilterLayout = imageFilterLayout;
    this.mapBtnFindNearest = mapBtnFindNearest;
    this.mapBtnFindQr = mapBtnFindQr;
    this.mapButtonsCard = mapButtonsCard;
    this.mapMenuCard = mapMenuCard;
    this.mapMenuLayout = mapMenuLayout;
    this.mapRegions = mapRegions;
    this.mapSubscriptionButton = mapSubscriptionButton;
    this.mapVehiclesCard = mapVehiclesCard;
    this.mapVehiclesLayout = mapVehiclesLayout;
    this.mapVehiclesRecyclerView = mapVehiclesRecyclerView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCarsharingRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapCarsharingRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects; a given
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.fragment_map_carsharing_rent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapCarsharingRentBinding bind(@NonNull View rootView) {
    // Always equals the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // Each lookup that returns null ends the labelled block at once, so the remaining views are
      // not searched.
      id = R.id.btnFilterLayout;
      MaterialCardView btnFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterLayout == null) {
        break missingId;
      }

      id = R.id.btnLocationLayout;
      MaterialCardView btnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Not searched for and not null-checked: the root is cast directly, and a
      // non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageFilterLayout;
      AppCompatImageView imageFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterLayout == null) {
        break missingId;
      }

      id = R.id.mapBtnFindNearest;
      MaterialButton mapBtnFindNearest = ViewBindings.findChildViewById(rootView, id);
      if (mapBtnFindNearest == null) {
        break missingId;
      }

      id = R.id.mapBtnFindQr;
      MaterialButton mapBtnFindQr = ViewBindings.findChildViewById(rootView, id);
      if (mapBtnFindQr == null) {
        break missingId;
      }

      id = R.id.mapButtonsCard;
      LinearLayoutCompat mapButtonsCard = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsCard == null) {
        break missingId;
      }

      id = R.id.mapMenuCard;
      AppCompatImageButton mapMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (mapMenuCard == null) {
        break missingId;
      }

      id = R.id.mapMenuLayout;
      ConstraintLayout mapMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapMenuLayout == null) {
        break missingId;
      }

      id = R.id.mapRegions;
      MaterialButton mapRegions = ViewBindings.findChildViewById(rootView, id);
      if (mapRegions == null) {
        break missingId;
      }

      id = R.id.mapSubscriptionButton;
      MaterialButton mapSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.mapVehiclesCard;
      MaterialCardView mapVehiclesCard = ViewBindings.findChildViewById(rootView, id);
      if (mapVehiclesCard == null) {
        break missingId;
      }

      id = R.id.mapVehiclesLayout;
      LinearLayoutCompat mapVehiclesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapVehiclesLayout == null) {
        break missingId;
      }

      id = R.id.mapVehiclesRecyclerView;
      RecyclerView mapVehiclesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapVehiclesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The type of this variable fixes the class expected under R.id.mapView; a view of another
      // class causes ClassCastException instead of a null result.
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Passing the root both as root and as coordinator makes those two fields hold the same
      // view.
      return new FragmentMapCarsharingRentBinding((CoordinatorLayout) rootView, btnFilterLayout,
          btnLocationLayout, container, coordinator, imageFilterLayout, mapBtnFindNearest,
          mapBtnFindQr, mapButtonsCard, mapMenuCard, mapMenuLayout, mapRegions, mapSubscriptionButton,
          mapVehiclesCard, mapVehiclesLayout, mapVehiclesRecyclerView, mapView);
    }
    // Only the first missing view is named; for example, if mapBtnFindNearest and mapVehiclesCard
    // are both absent, the break happens at mapBtnFindNearest, and the message names only that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
