/*
 * Binds the bottom_sheet_layout_rented_kick layout: a LinearLayoutCompat root holding a
 * NestedScrollView, a RecyclerView and an included sub-layout. The inflate overloads build the
 * views and call bind. bind resolves each child by id and wraps the included view in a
 * RentedLayoutKickSharingBinding. The first missing view stops binding with an exception, and the
 * root field and getRoot refer to the same view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetLayoutRentedKickBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only located here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewMultiRent;

  @NonNull
  public final RentedLayoutKickSharingBinding rentInfoLayout;

  @NonNull
  public final LinearLayoutCompat root;

  private BottomSheetLayoutRentedKickBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerViewMultiRent,
      @NonNull RentedLayoutKickSharingBinding rentInfoLayout, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.recyclerViewMultiRent = recyclerViewMultiRent;
    this.rentInfoLayout = rentInfoLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutRentedKickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutRentedKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_rented_kick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutRentedKickBinding bind(@NonNull View rootView) {
    // On any missing view, breaks out with id holding that view's id.
    int id;
    // Lookup order is scroll view, recycler, included layout; e.g. with the recycler missing, id
    // equals R.id.recyclerViewMultiRent at the break and the message names it.
    missingId: {
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerViewMultiRent;
      RecyclerView recyclerViewMultiRent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultiRent == null) {
        break missingId;
      }

      id = R.id.rentInfoLayout;
      View rentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoLayout == null) {
        break missingId;
      }
      // The included layout's own bind runs its own checks, so a view missing inside it throws
      // from there rather than from the block below.
      RentedLayoutKickSharingBinding binding_rentInfoLayout = RentedLayoutKickSharingBinding.bind(rentInfoLayout);

      // Reuses the root rather than searching, since the root element carries this field; the cast
      // fails for any other root type.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new BottomSheetLayoutRentedKickBinding((LinearLayoutCompat) rootView, nestedScroll,
          recyclerViewMultiRent, binding_rentInfoLayout, root);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
