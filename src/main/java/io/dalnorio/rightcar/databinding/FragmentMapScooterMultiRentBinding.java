/*
 * Gives typed, null-checked access to the views of the fragment_map_scooter_multi_rent layout,
 * whose root is a CoordinatorLayout. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind resolves each child by id in a fixed order.
 * It then either hands them all to the private constructor or throws once, so an instance never
 * exists with a null field. The fields are set once and only reference views held by the inflated
 * hierarchy.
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

public final class FragmentMapScooterMultiRentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, so callers get the concrete root type without a
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnFilterLayout;

  @NonNull
  public final MaterialCardView btnLocationLayout;

  @NonNull
  public final MaterialCardView btnParkingLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Always the same instance as the root: bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imageFilterLayout;

  @NonNull
  public final AppCompatImageView imageParkingLayout;

  @NonNull
  public final MaterialCardView mapBtnFindQr;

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
   * Typed as the project's MapViewImpl, so the view under R.id.mapView must be that class or a
   * subclass. Any other type makes the typed assignment in bind throw ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final MaterialCardView statesManagerButton;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it.
   */
  private FragmentMapScooterMultiRentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnFilterLayout, @NonNull MaterialCardView btnLocationLayout,
      @NonNull MaterialCardView btnParkingLayout, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView imageFilterLayout,
      @NonNull AppCompatImageView imageParkingLayout, @NonNull MaterialCardView mapBtnFindQr,
      @NonNull LinearLayoutCompat mapButtonsCard, @NonNull AppCompatImageButton mapMenuCard,
      @NonNull ConstraintLayout mapMenuLayout, @NonNull MaterialButton mapRegions,
      @NonNull MaterialButton mapSubscriptionButton, @NonNull MaterialCardView mapVehiclesCard,
      @NonNull LinearLayoutCompat mapVehiclesLayout,
      @NonNull RecyclerView mapVehiclesRecyclerView, @NonNull MapViewImpl mapView,
      @NonNull MaterialCardView statesManagerButton) {
    this.rootView = rootView;
    this.btnFilterLayout = btnFilterLayout;
    this.btnLocationLayout = btnLocationLayout;
    this.btnParkingLayout = btnParkingLayout;
    this.container = container;
    this.coordinator = coordinator;
    this.imageFilterLayout = imageFilterLayout;
    this.imageParkingLayout = imageParkingLayout;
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
    this.statesManagerButton = statesManagerButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMapScooterMultiRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly. When parent is given, the inflater uses it to build layout params for the root even
   * though it does not attach.
   */
  @NonNull
  public static FragmentMapScooterMultiRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_map_scooter_multi_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown while root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every lookup succeeds; id is reassigned before each lookup so that,
   * when a break fires, it still holds the id that failed. Example: if btnFilterLayout and
   * btnLocationLayout exist but btnParkingLayout does not, id is R.id.btnParkingLayout at the
   * break and the later ids are never checked.
   */
  @NonNull
  public static FragmentMapScooterMultiRentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // A break out of this labeled block skips the return and lands on the message code below,
    // giving all lookups one shared failure path.
    missingId: {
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

      id = R.id.btnParkingLayout;
      MaterialCardView btnParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root is cast here instead of looked up. id is not changed, so this step can never
      // be the one reported as missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageFilterLayout;
      AppCompatImageView imageFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterLayout == null) {
        break missingId;
      }

      id = R.id.imageParkingLayout;
      AppCompatImageView imageParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageParkingLayout == null) {
        break missingId;
      }

      id = R.id.mapBtnFindQr;
      MaterialCardView mapBtnFindQr = ViewBindings.findChildViewById(rootView, id);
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
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.statesManagerButton;
      MaterialCardView statesManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (statesManagerButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; swapping two parameters of the
      // same type, such as the MaterialCardView ones, would still compile and bind the wrong
      // views.
      return new FragmentMapScooterMultiRentBinding((CoordinatorLayout) rootView, btnFilterLayout,
          btnLocationLayout, btnParkingLayout, container, coordinator, imageFilterLayout,
          imageParkingLayout, mapBtnFindQr, mapButtonsCard, mapMenuCard, mapMenuLayout, mapRegions,
          mapSubscriptionButton, mapVehiclesCard, mapVehiclesLayout, mapVehiclesRecyclerView,
          mapView, statesManagerButton);
    }
    // Converts the int id to its full resource name for the message, e.g.
    // "io.dalnorio.rightcar:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; any later missing ids surface one at a time on
    // subsequent calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
