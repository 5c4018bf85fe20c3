/*
 * Gathers the bank card adding screen's views: the pull-to-refresh container, the web view and the
 * included simple toolbar, kept as its own binding. inflate creates the fragment_bank_card_adding
 * tree and hands it to bind. bind resolves the three IDs in turn and builds the object only when
 * all of them are present. A missing ID, or a root that is not a LinearLayoutCompat, stops
 * construction with an exception.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of fragment_bank_card_adding, the bank card adding screen: the toolbar and the
 * payment page in a web view under a pull-to-refresh layout.
 */
public final class FragmentBankCardAddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  @NonNull
  public final WebView webview;

  private FragmentBankCardAddingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarSimpleLayoutBinding toolbarMain,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardAddingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the layout_ attributes in its XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_card_adding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardAddingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run swipeRefresh, toolbarMain, webview. The first null ends the block with id still
    // holding that view's ID, so views later in the order are never searched for.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is wrapped in its binding before webview is looked up, so that work is already
      // done when a missing webview is reported.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      id = R.id.webview;
      // The search covers the views under rootView, not only its direct children, so the web view
      // is found even when it is nested inside another container.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentBankCardAddingBinding((LinearLayoutCompat) rootView, swipeRefresh,
          binding_toolbarMain, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message show which layout ID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
