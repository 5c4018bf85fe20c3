/*
 * Collects the app info screen's views into one object: two text views for the app name and
 * version, plus the included toolbar held as its own ToolbarSimpleLayoutBinding. inflate builds
 * the fragment_app_info tree and hands the root to bind. bind finds each view under the root and
 * stops at the first one that is missing. Once the object is built, nothing is looked up again;
 * callers reach every view through the final fields.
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

/**
 * Typed view references for the app info layout: a simple toolbar include, the app name and its
 * version.
 */
public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appInfoName;

  @NonNull
  public final AppCompatTextView appInfoVersion;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentAppInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appInfoName, @NonNull AppCompatTextView appInfoVersion,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.appInfoName = appInfoName;
    this.appInfoVersion = appInfoVersion;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes. Attaching, when asked for, happens separately
    // through addView.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order and a break leaves id at the failed one. If only
    // appInfoVersion is absent, appInfoName is found first and the exception then names
    // appInfoVersion.
    missingId: {
      id = R.id.appInfoName;
      AppCompatTextView appInfoName = ViewBindings.findChildViewById(rootView, id);
      if (appInfoName == null) {
        break missingId;
      }

      id = R.id.appInfoVersion;
      AppCompatTextView appInfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (appInfoVersion == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Binding the found view as a whole ToolbarSimpleLayoutBinding gives typed access to the
      // toolbar's own views through toolbarMain.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast makes LinearLayoutCompat the required root type; a root of any other type throws
      // ClassCastException.
      return new FragmentAppInfoBinding((LinearLayoutCompat) rootView, appInfoName, appInfoVersion,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
