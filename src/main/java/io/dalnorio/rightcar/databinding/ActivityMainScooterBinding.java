/*
 * Binds the activity_main_scooter layout: a DrawerLayout root with a bottom container, a map
 * container, and a NavigationView made of an included header and a menu RecyclerView. inflate
 * builds the view tree from the layout and passes it to bind. bind checks each child in a fixed
 * order, binds the header through NavHeaderMainScooterBinding and returns the finished binding.
 * drawerLayout and rootView are one object. If any required child is absent, binding stops with an
 * exception that names its id.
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

public final class ActivityMainScooterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Equal to rootView, since bind casts the root instead of finding a child by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mapFragment;

  /**
   * Holds the header's own binding, through which the header's views are reached.
   */
  @NonNull
  public final NavHeaderMainScooterBinding menuHeaderLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final NavigationView navView;

  private ActivityMainScooterBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityMainScooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainScooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params. The view is added below when
    // attachToParent is true, which fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_main_scooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainScooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Checked before the root cast, so a missing bottom_container is reported by its id even if
      // the root is of the wrong type.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // After bottom_container is found, a root that is not a DrawerLayout fails here with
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
      // The header view is already known to be non-null. Its nested bind may still throw if views
      // inside the header are missing.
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

      // Reached only when bottom_container, map_fragment, menuHeaderLayout, menuRecyclerView and
      // nav_view were all found.
      return new ActivityMainScooterBinding((DrawerLayout) rootView, bottomContainer, drawerLayout,
          mapFragment, binding_menuHeaderLayout, menuRecyclerView, navView);
    }
    // id still holds the lookup that failed; its resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
