/*
 * Binds the support bottom sheet's layout to typed view fields. bind finds the card and the
 * RecyclerView by id, in that order, and returns the binding only when both exist. A missing view
 * stops the lookup and throws a NullPointerException naming its resource id, and the root is cast
 * to LinearLayoutCompat without a check.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of bottom_sheet_fragment_support, the support bottom sheet: a card with the list
 * of support channels.
 */
public final class BottomSheetFragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardForSupport;

  /**
   * The list of help entries; no adapter or layout manager is set here, so the list shows nothing
   * until the code using this binding sets them.
   */
  @NonNull
  public final RecyclerView rvHelp;

  private BottomSheetFragmentSupportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardForSupport, @NonNull RecyclerView rvHelp) {
    this.rootView = rootView;
    this.cardForSupport = cardForSupport;
    this.rvHelp = rvHelp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters from the root's XML attributes are not
   * applied to the root.
   */
  @NonNull
  public static BottomSheetFragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSupportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.card_for_support;
      MaterialCardView cardForSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardForSupport == null) {
        break missingId;
      }

      id = R.id.rv_help;
      // Only descendants of the root are searched, never the root itself.
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type fails here with a ClassCastException.
      return new BottomSheetFragmentSupportBinding((LinearLayoutCompat) rootView, cardForSupport,
          rvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
