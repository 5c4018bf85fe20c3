/*
 * Binds the activity_main_booking layout: a DrawerLayout root with a map container, a bottom
 * container, and a NavigationView whose header is an included layout and whose menu is a
 * RecyclerView. inflate builds the view tree, then bind finds each required child, wraps the
 * header in a NavHeaderMainScooterBinding and constructs the binding. drawerLayout and getRoot
 * return the same object. A missing child stops the lookups and raises an exception naming its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import io.dalnorio.rightcar.R;

public final class ActivityMainBookingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mapFragment;

  /**
   * Nested binding for the included header layout; header views are reached through it.
   */
  @NonNull
  public final NavHeaderMainScooterBinding menuHeaderLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBookingBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mapFragment, @NonNull NavHeaderMainScooterBinding menuHeaderLayout,
      @NonNull RecyclerView menuRecyclerView, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.drawerLayout = drawerLayout;
    this.mapFragment = mapFragment;
    this.menuHeaderLayout = menuHeaderLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives matching layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBookingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // bottom_container is looked up before the root is cast. So when it is missing, the error
      // names that id even if the root is not a DrawerLayout.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Once bottom_container has been found, a root that is not a DrawerLayout fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      View menuHeaderLayout;
      id = R.id.menuHeaderLayout;
      menuHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderLayout == null) {
        break missingId;
      }
      // The header view was null-checked first and is then bound through
      // NavHeaderMainScooterBinding, which may throw on its own missing children.
      NavHeaderMainScooterBinding binding_menuHeaderLayout = NavHeaderMainScooterBinding.bind(menuHeaderLayout);

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and drawerLayout are passed as the
      // same reference.
      return new ActivityMainBookingBinding((DrawerLayout) rootView, bottomContainer, drawerLayout,
          mapFragment, binding_menuHeaderLayout, menuRecyclerView, navView);
    }
    // id holds the lookup that broke out of the block; its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
