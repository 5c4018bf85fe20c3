/*
 * Binds the bottom_sheet_fragment_qr_input layout, exposing its title text and a LinePinField
 * named qrCode along with the root. inflate builds the layout and calls bind, which requires both
 * children and reuses the root as dialogLayout. A missing child ends in a NullPointerException
 * that names its id.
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
import io.dalnorio.rightcar.presentation.customview.pins.LinePinField;

public final class BottomSheetFragmentQrInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Refers to the same LinearLayoutCompat as rootView.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final LinePinField qrCode;

  private BottomSheetFragmentQrInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull LinePinField qrCode) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentQrInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentQrInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching when requested, so
    // bind always sees the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_qr_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentQrInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // This view cannot be missing, since it is the root. The cast requires the layout root to be
      // a LinearLayoutCompat and is reached only once the title has been found.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.qr_code;
      LinePinField qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      return new BottomSheetFragmentQrInputBinding((LinearLayoutCompat) rootView, bottomDialogTitle,
          dialogLayout, qrCode);
    }
    // If the title is present but qr_code is not, id is R.id.qr_code and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
