/*
 * Binds the subscription layout, whose fields in this class are three nested bindings, layoutBuy,
 * layoutMy and toolbarMain, plus the root. bind finds each container view by id and wraps it with
 * its own binding class before looking up the next one, so a failure inside
 * SubscriptionBuyBinding.bind surfaces before layoutMy is looked up. A missing container ends in a
 * NullPointerException naming its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionBuyBinding layoutBuy;

  @NonNull
  public final SubscriptionMyBinding layoutMy;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBuyBinding layoutBuy, @NonNull SubscriptionMyBinding layoutMy,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.layoutBuy = layoutBuy;
    this.layoutMy = layoutMy;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // Attaching requires a non-null parent; inflation itself never attaches, so bind always
    // receives the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error below.
    int id;
    missingId: {
      // Lookups and nested binds alternate, so errors arrive in this order: layoutBuy, then
      // layoutMy, then toolbarMain.
      id = R.id.layoutBuy;
      View layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }
      // Runs only after the null check, and anything it throws passes straight out of this method.
      SubscriptionBuyBinding binding_layoutBuy = SubscriptionBuyBinding.bind(layoutBuy);

      id = R.id.layoutMy;
      View layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }
      SubscriptionMyBinding binding_layoutMy = SubscriptionMyBinding.bind(layoutMy);

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all three nested binds have run.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, binding_layoutBuy,
          binding_layoutMy, binding_toolbarMain);
    }
    // id is the value assigned just before the failed lookup, so the message names the missing
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
