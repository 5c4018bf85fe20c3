/*
 * Binds the rental invoices list layout: a RecyclerView and a nested toolbar binding, both
 * required. The inflate overloads build the layout and delegate to bind, which looks up invoicesRV
 * and then toolbarMain and wraps the toolbar view with ToolbarSimpleLayoutBinding.bind. It returns
 * a binding whose root is the given view cast to ConstraintLayout, and a missing view ends in a
 * NullPointerException naming it.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentRentalInvoicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView invoicesRV;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentRentalInvoicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView invoicesRV, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.invoicesRV = invoicesRV;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalInvoicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalInvoicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rental_invoices_list, parent, false);
    // A true flag needs a non-null parent; the view is added after inflation, so inflate still
    // returns the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalInvoicesListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error below.
    int id;
    missingId: {
      // invoicesRV is checked before toolbarMain, so if both are absent the error names
      // invoicesRV.
      id = R.id.invoicesRV;
      RecyclerView invoicesRV = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRV == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentRentalInvoicesListBinding((ConstraintLayout) rootView, invoicesRV,
          binding_toolbarMain);
    }
    // Reached only through a break; id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
