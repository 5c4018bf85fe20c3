/*
 * Binds the dialog_server_notification_subscription layout: a LinearLayoutCompat root holding two
 * buttons, a content text and a title text. inflate builds the tree from the layout and hands it
 * to bind. bind resolves the four children by id in a fixed order and returns an instance with
 * them in public fields. A missing child stops bind with a NullPointerException naming that child,
 * so no partly filled instance is returned.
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

public final class DialogServerNotificationSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * A second button beside dialogButton. Both are required, and bind fails if either is absent.
   */
  @NonNull
  public final MaterialButton dialogNotNowButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DialogServerNotificationSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent,
      @NonNull MaterialButton dialogNotNowButton, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.dialogNotNowButton = dialogNotNowButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerNotificationSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerNotificationSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView attaches the root below when
    // attachToParent is true, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.dialog_server_notification_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerNotificationSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run button, content, not-now button, title. If the not-now button and the title are
    // both absent, id still holds dialogNotNowButton at the break, so that id is named.
    missingId: {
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

      id = R.id.dialogNotNowButton;
      MaterialButton dialogNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotNowButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast last, after all four children are found, so a root of another type raises
      // ClassCastException only then.
      return new DialogServerNotificationSubscriptionBinding((LinearLayoutCompat) rootView,
          dialogButton, dialogContent, dialogNotNowButton, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
