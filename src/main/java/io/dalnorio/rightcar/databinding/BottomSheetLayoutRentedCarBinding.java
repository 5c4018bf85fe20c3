/*
 * Binds the bottom_sheet_layout_rented_car layout, whose LinearLayoutCompat root holds a
 * NestedScrollView and an included sub-layout. bind finds the scroll view, then passes the
 * included view to RentedLayoutCarSharingBinding.bind so that its children are reachable as a
 * nested binding. The root is exposed both through getRoot and through the root field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetLayoutRentedCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Nested binding for the included layout, built from the view whose id is rentInfoLayout.
   */
  @NonNull
  public final RentedLayoutCarSharingBinding rentInfoLayout;

  @NonNull
  public final LinearLayoutCompat root;

  private BottomSheetLayoutRentedCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView nestedScroll,
      @NonNull RentedLayoutCarSharingBinding rentInfoLayout, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.rentInfoLayout = rentInfoLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutRentedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutRentedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root that bind expects rather than the parent;
    // attaching is done by hand after it.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_rented_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutRentedCarBinding bind(@NonNull View rootView) {
    // On any missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rentInfoLayout;
      // Typed as a plain View because only the nested binding built from it is kept, not the view
      // itself.
      View rentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoLayout == null) {
        break missingId;
      }
      // The nested bind makes its own checks and can still throw for a view missing from the
      // included layout, even after this method's own lookups succeeded.
      RentedLayoutCarSharingBinding binding_rentInfoLayout = RentedLayoutCarSharingBinding.bind(rentInfoLayout);

      // The root element is itself this field's view, so no lookup or null check applies.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new BottomSheetLayoutRentedCarBinding((LinearLayoutCompat) rootView, nestedScroll,
          binding_rentInfoLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
