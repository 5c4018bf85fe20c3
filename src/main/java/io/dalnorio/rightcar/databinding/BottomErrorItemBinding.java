/*
 * Binds the bottom_error_item layout, a LinearLayoutCompat root with one text view. inflate builds
 * the view and passes it to bind. bind looks up that text view and returns the binding, or throws
 * a NullPointerException naming its id.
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

public final class BottomErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView errorItemName;

  private BottomErrorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorItemName) {
    this.rootView = rootView;
    this.errorItemName = errorItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout parameters. attachToParent true adds it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomErrorItemBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed. The check throws right away, naming
    // error_item_name through getResourceName.
    int id = R.id.error_item_name;
    AppCompatTextView errorItemName = ViewBindings.findChildViewById(rootView, id);
    if (errorItemName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
    return new BottomErrorItemBinding((LinearLayoutCompat) rootView, errorItemName);
  }
}
