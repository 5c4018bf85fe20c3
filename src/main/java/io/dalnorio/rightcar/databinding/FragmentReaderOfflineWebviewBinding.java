/*
 * Gives typed access to the fragment_reader_offline_webview layout: a LinearLayoutCompat root
 * holding an included simple toolbar and a WebView. Both inflate overloads end in bind. bind looks
 * up the toolbar and then the WebView, and throws naming the first ID it cannot find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentReaderOfflineWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  @NonNull
  public final WebView webView;

  private FragmentReaderOfflineWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderOfflineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is used for addView. Inflating
   * with attachToRoot false first keeps the add to that one explicit call.
   */
  @NonNull
  public static FragmentReaderOfflineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reader_offline_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderOfflineWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block. id then still holds the missing view's ID, which the
    // throw below reports.
    missingId: {
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView is checked. A fault inside the toolbar layout
      // therefore surfaces from its own bind, even if web_view is also absent.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentReaderOfflineWebviewBinding((LinearLayoutCompat) rootView,
          binding_toolbarMain, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
