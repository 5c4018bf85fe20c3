/*
 * Gives typed access to the fragment_reader_webview layout: a LinearLayoutCompat root, a toolbar
 * bound through ToolbarWithAppbarLayoutBinding, and a WebView held as webPdfView. Both inflate
 * overloads end in bind. bind checks the toolbar first and then the WebView, and throws naming the
 * first ID it cannot resolve.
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

public final class FragmentReaderWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final WebView webPdfView;

  private FragmentReaderWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain, @NonNull WebView webPdfView) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.webPdfView = webPdfView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. A given parent also lets the inflater
   * build layout params for the root even though it is not attached there.
   */
  @NonNull
  public static FragmentReaderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reader_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw. Because id is set before each lookup, the message
    // names exactly the view that failed.
    missingId: {
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, whose bind checks that layout's
      // children and may itself throw.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.web_pdf_view;
      WebView webPdfView = ViewBindings.findChildViewById(rootView, id);
      if (webPdfView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new FragmentReaderWebviewBinding((LinearLayoutCompat) rootView, binding_toolbarMain,
          webPdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
