/*
 * Ties the additional function item layout, an icon and a name in a ConstraintLayout, to typed
 * fields. inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * the image, then the name, by id. It either returns a binding whose fields never change, or
 * throws a NullPointerException that names the first id it could not resolve. Callers set the icon
 * and the text through the two public fields and use getRoot as the item view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of item_additional_functions, one additional rent command: its icon and its name.
 */
public final class ItemAdditionalFunctionsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additionalFunctionalItemImage;

  @NonNull
  public final AppCompatTextView additionalFunctionalItemName;

  private ItemAdditionalFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additionalFunctionalItemImage,
      @NonNull AppCompatTextView additionalFunctionalItemName) {
    this.rootView = rootView;
    this.additionalFunctionalItemImage = additionalFunctionalItemImage;
    this.additionalFunctionalItemName = additionalFunctionalItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the root
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_additional_functions, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after the layout
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalFunctionsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; a break leaves it on the id that failed, which is what
    // the message uses.
    int id;
    missingId: {
      // The image is resolved before the name, so if both are absent only the image id is
      // reported.
      id = R.id.additionalFunctionalItemImage;
      AppCompatImageView additionalFunctionalItemImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalFunctionalItemImage == null) {
        break missingId;
      }

      id = R.id.additionalFunctionalItemName;
      AppCompatTextView additionalFunctionalItemName = ViewBindings.findChildViewById(rootView, id);
      if (additionalFunctionalItemName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ItemAdditionalFunctionsBinding((ConstraintLayout) rootView,
          additionalFunctionalItemImage, additionalFunctionalItemName);
    }
    // Runs only after a break; getResourceName gives the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
