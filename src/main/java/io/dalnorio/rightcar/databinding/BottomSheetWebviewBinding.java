/*
 * Binds the web view bottom sheet layout. inflate creates R.layout.bottom_sheet_webview, and bind
 * looks up its title text view and its ObservableWebView, returning a binding only when both
 * exist. If either view is missing, bind throws a NullPointerException naming the absent ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ObservableWebView;

public final class BottomSheetWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final ObservableWebView webView;

  private BottomSheetWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebviewBinding bind(@NonNull View rootView) {
    int id;
    // bottomDialogTitle is checked before webView, so when both are missing the error names
    // R.id.bottomDialogTitle.
    missingId: {
      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new BottomSheetWebviewBinding((LinearLayoutCompat) rootView, bottomDialogTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
