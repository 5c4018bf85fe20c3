/*
 * Connects the bottom_sheet_fragment_documents layout to typed view references. One of the inflate
 * methods builds the view tree, and bind then finds the swipe icon, the title and the documents
 * RecyclerView by id. The found views are stored with the root in a holder whose fields are all
 * final. Callers either inflate a fresh tree or pass an existing root straight to bind; both paths
 * end in the same lookup.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Instances exist only through bind, so an object of this type always has all three children
 * present.
 */
public final class BottomSheetFragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final RecyclerView documentsRV;

  private BottomSheetFragmentDocumentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dialogSwipeIcon, @NonNull AppCompatTextView dialogTitle,
      @NonNull RecyclerView documentsRV) {
    this.rootView = rootView;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.dialogTitle = dialogTitle;
    this.documentsRV = documentsRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact LinearLayoutCompat given to bind, ready to serve as the sheet's content
    // view.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching by hand below ensures bind always receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_documents, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentDocumentsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names the first,
      // the swipe icon ahead of the title.
      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.documentsRV;
      RecyclerView documentsRV = ViewBindings.findChildViewById(rootView, id);
      if (documentsRV == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; another root type fails here with
      // ClassCastException instead of the missing-view message.
      return new BottomSheetFragmentDocumentsBinding((LinearLayoutCompat) rootView, dialogSwipeIcon,
          dialogTitle, documentsRV);
    }
    // Converts the numeric id to its full name, of the form package:id/documentsRV, so the message
    // says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
