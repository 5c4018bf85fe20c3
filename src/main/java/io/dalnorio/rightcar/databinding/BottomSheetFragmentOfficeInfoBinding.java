/*
 * Binds the bottom_sheet_fragment_office_info layout, whose root is itself exposed as
 * filtersDialogLayout and which contains one included layout wrapped in its own binding. inflate
 * creates the view tree and calls bind. bind finds the child with id layout and hands it to
 * OfficeDataMapItemNewBinding.bind, so its inner views are reached through layout_2.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentOfficeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat filtersDialogLayout;

  @NonNull
  public final OfficeDataMapItemNewBinding layout_2;

  private BottomSheetFragmentOfficeInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat filtersDialogLayout,
      @NonNull OfficeDataMapItemNewBinding layout) {
    this.rootView = rootView;
    this.filtersDialogLayout = filtersDialogLayout;
    this.layout_2 = layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentOfficeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentOfficeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_office_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentOfficeInfoBinding bind(@NonNull View rootView) {
    // The root doubles as filtersDialogLayout, so both fields refer to the same view and the root
    // must be a LinearLayoutCompat.
    LinearLayoutCompat filtersDialogLayout = (LinearLayoutCompat) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding resolves its views within the found subtree rather than from rootView.
      OfficeDataMapItemNewBinding binding_layout = OfficeDataMapItemNewBinding.bind(layout);

      return new BottomSheetFragmentOfficeInfoBinding((LinearLayoutCompat) rootView,
          filtersDialogLayout, binding_layout);
    }
    // Reached only when the view with id layout is absent; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
