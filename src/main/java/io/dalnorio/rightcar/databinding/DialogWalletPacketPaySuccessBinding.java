/*
 * Binds the wallet-packet pay-success dialog's layout to typed view fields. bind finds the button
 * and then the content text by id, and returns the binding only when both are present. A missing
 * view stops the lookup and throws a NullPointerException naming its resource id, and the root is
 * cast to LinearLayoutCompat without a check.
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

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of dialog_wallet_packet_pay_success, the dialog shown after a wallet packet is
 * paid: a message and one button.
 */
public final class DialogWalletPacketPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The dialog's only action; no click listener is attached here, so the button does nothing until
   * the code showing the dialog sets one.
   */
  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  private DialogWalletPacketPaySuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters from the root's XML attributes are not
   * applied to the root.
   */
  @NonNull
  public static DialogWalletPacketPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPacketPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallet_packet_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPacketPaySuccessBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, the error names dialogButton.
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayoutCompat fails here with a
      // ClassCastException.
      return new DialogWalletPacketPaySuccessBinding((LinearLayoutCompat) rootView, dialogButton,
          dialogContent);
    }
    // Reached only through a break; the name lookup runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
