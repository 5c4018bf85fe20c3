/*
 * Wraps the document_only_title_layout view tree in an object that keeps its root and its title
 * text view. inflate builds the tree from the layout resource and passes it to bind. bind also
 * accepts a row inflated some other way, and it is the only place that checks for the title.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of document_only_title_layout, one contacts document row that shows only its
 * title; the root takes the click.
 */
public final class DocumentOnlyTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  private DocumentOnlyTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentOnlyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and the layout_
    // attributes in its XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentOnlyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.document_only_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentOnlyTitleLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the message built after the labeled block reports the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DocumentOnlyTitleLayoutBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example one
    // ending in ":id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
