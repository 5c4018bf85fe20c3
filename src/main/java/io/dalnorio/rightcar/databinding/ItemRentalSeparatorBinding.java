/*
 * Binds a rental-list separator whose FrameLayout root holds a single text view for the separator
 * name. inflate reads R.layout.item_rental_separator and delegates to bind. bind either returns a
 * binding holding that text view or throws, naming its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemRentalSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView separatorName;

  private ItemRentalSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView separatorName) {
    this.rootView = rootView;
    this.separatorName = separatorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_rental_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalSeparatorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // There is only one lookup, so the only id that can reach the error path below is
    // separatorName.
    missingId: {
      id = R.id.separatorName;
      AppCompatTextView separatorName = ViewBindings.findChildViewById(rootView, id);
      if (separatorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemRentalSeparatorBinding((FrameLayout) rootView, separatorName);
    }
    // The id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
