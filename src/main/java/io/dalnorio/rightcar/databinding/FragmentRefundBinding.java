/*
 * Gives typed access to the fragment_refund layout: an action button, two text views, a
 * SwipeRefreshLayout, the LinearLayoutCompat root and an included toolbar with an app bar. Both
 * inflate overloads end in bind. bind resolves each required view by ID in a fixed order and
 * constructs the instance only when all are present. Otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton refundButtonAction;

  @NonNull
  public final AppCompatTextView refundInfoContentBalance;

  @NonNull
  public final AppCompatTextView refundInfoContentText;

  /**
   * Holds the same object as rootView; both are filled from the argument to bind.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is a nested binding. The toolbar's own views are reached through it, not through fields
   * here.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  private FragmentRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton refundButtonAction,
      @NonNull AppCompatTextView refundInfoContentBalance,
      @NonNull AppCompatTextView refundInfoContentText, @NonNull LinearLayoutCompat root,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.refundButtonAction = refundButtonAction;
    this.refundInfoContentBalance = refundInfoContentBalance;
    this.refundInfoContentText = refundInfoContentText;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout params unless attachToParent is true, in which
   * case addView requires that parent to be non-null.
   */
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and a null result breaks out to the throw. For example, if
    // both refund_info_content_text and swipe_refresh are missing, only refund_info_content_text
    // is reported.
    missingId: {
      id = R.id.refund_button_action;
      MaterialButton refundButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (refundButtonAction == null) {
        break missingId;
      }

      id = R.id.refund_info_content_balance;
      AppCompatTextView refundInfoContentBalance = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoContentBalance == null) {
        break missingId;
      }

      id = R.id.refund_info_content_text;
      AppCompatTextView refundInfoContentText = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoContentText == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout root is not a LinearLayoutCompat.
      // This happens before swipe_refresh and the toolbar are checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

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
      // The toolbar is found first and then passed to ToolbarWithAppbarLayoutBinding.bind, which
      // checks its own children and can throw too.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      return new FragmentRefundBinding((LinearLayoutCompat) rootView, refundButtonAction,
          refundInfoContentBalance, refundInfoContentText, root, swipeRefresh,
          binding_toolbarMain);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
