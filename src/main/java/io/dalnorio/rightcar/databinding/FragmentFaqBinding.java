/*
 * Holds typed references to the views of the fragment_faq layout, with the included toolbar
 * wrapped in its own ToolbarWithAppbarLayoutBinding. Both inflate overloads end in bind, which
 * looks up each required child by id and either builds the instance or throws, naming the first id
 * it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  private FragmentFaqBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView helpList,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.helpList = helpList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is done
    // by hand below. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order help_list, swipe_refresh, toolbar_main. The first null result
    // breaks out with id still holding that view's id, so reaching the return means all three
    // views exist.
    missingId: {
      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new FragmentFaqBinding((LinearLayoutCompat) rootView, helpList, swipeRefresh,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
