/*
 * Binds the activity_main_cars layout, a DrawerLayout root containing a bottom container, a map
 * container, and a NavigationView with an included header and a menu RecyclerView. inflate creates
 * the tree and bind resolves each child in a fixed order, wrapping the header in a
 * NavHeaderMainScooterBinding. The root itself is kept as both rootView and drawerLayout. Any
 * missing child aborts binding with an exception naming its resource id.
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

public final class ActivityMainCarsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Shares its reference with rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mapFragment;

  /**
   * Nested binding of the included header; its own views live there, not as fields of this class.
   */
  @NonNull
  public final NavHeaderMainScooterBinding menuHeaderLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final NavigationView navView;

  private ActivityMainCarsBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityMainCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done separately and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCarsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The first lookup precedes the root cast, so a missing bottom_container is reported by name
      // even when the root has the wrong type.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // A non-DrawerLayout root fails here with ClassCastException, after bottom_container was
      // found.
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
      // Binding the header happens only after its null check. The nested bind can still throw for
      // children missing inside the header.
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

      // Reached only after all five lookups succeed; no field can be null.
      return new ActivityMainCarsBinding((DrawerLayout) rootView, bottomContainer, drawerLayout,
          mapFragment, binding_menuHeaderLayout, menuRecyclerView, navView);
    }
    // Runs only after a break; the id left by the failed lookup is converted to a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
