/*
 * Wraps a view tree inflated from R.layout.fragment_map_booking in an object with typed, final
 * references to its map view, vehicle list, several card buttons, calendar image and text, menu
 * and button containers. Inflate creates the view tree and hands its root to bind, while bind
 * alone serves a tree that already exists. Bind finds the children one by one in a fixed order and
 * stops at the first one absent, throwing with that view's resource name. Because the constructor
 * is private and called only after all lookups succeed, each field of a returned instance refers
 * to a view that was present at bind time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentMapBookingBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the given view to CoordinatorLayout, so a root of any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bookingCalendarButton;

  @NonNull
  public final AppCompatImageView bookingCalendarImage;

  @NonNull
  public final AppCompatTextView bookingCalendarText;

  @NonNull
  public final MaterialCardView btnFilterLayout;

  @NonNull
  public final MaterialCardView btnLocationLayout;

  @NonNull
  public final MaterialCardView btnParkingLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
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
   * Map widget of the app's own MapViewImpl type; the view found under R.id.mapView must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final MaterialCardView statesManagerButton;

  private FragmentMapBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bookingCalendarButton,
      @NonNull AppCompatImageView bookingCalendarImage,
      @NonNull AppCompatTextView bookingCalendarText,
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
    this.bookingCalendarButton = bookingCalendarButton;
    this.bookingCalendarImage = bookingCalendarImage;
    this.bookingCalendarText = bookingCalendarText;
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

  @NonNull
  public static FragmentMapBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and receives no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the inflater always returns the layout root
    // instead of the parent, which bind needs, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_map_booking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere; it checks that every required child exists under
   * rootView and fails fast on the first one that does not.
   */
  @NonNull
  public static FragmentMapBookingBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that a break out of the labelled block leaves the
    // failing id here for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and each stops the block on null; changing the order changes
      // only which missing view gets reported when several are absent.
      id = R.id.bookingCalendarButton;
      MaterialCardView bookingCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingCalendarButton == null) {
        break missingId;
      }

      id = R.id.bookingCalendarImage;
      AppCompatImageView bookingCalendarImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingCalendarImage == null) {
        break missingId;
      }

      id = R.id.bookingCalendarText;
      AppCompatTextView bookingCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (bookingCalendarText == null) {
        break missingId;
      }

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

      // The coordinator is taken from the root rather than searched for, so it has no null check;
      // the cast throws ClassCastException if the root is not a CoordinatorLayout, before any
      // later lookup runs.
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
      // The lookup's generic return type is inferred from this declaration, so a view of another
      // class under this id leads to ClassCastException rather than null.
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.statesManagerButton;
      MaterialCardView statesManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (statesManagerButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as coordinator, so both fields
      // hold the same view.
      return new FragmentMapBookingBinding((CoordinatorLayout) rootView, bookingCalendarButton,
          bookingCalendarImage, bookingCalendarText, btnFilterLayout, btnLocationLayout,
          btnParkingLayout, container, coordinator, imageFilterLayout, imageParkingLayout,
          mapBtnFindQr, mapButtonsCard, mapMenuCard, mapMenuLayout, mapRegions,
          mapSubscriptionButton, mapVehiclesCard, mapVehiclesLayout, mapVehiclesRecyclerView,
          mapView, statesManagerButton);
    }
    // For example, if every lookup up to mapRegions succeeds and mapSubscriptionButton is absent,
    // id still holds R.id.mapSubscriptionButton and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a missing view, so callers catching it here cannot
    // tell it apart from other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
