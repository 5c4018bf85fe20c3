/*
 * Binds the dialog_alert_default layout: a LinearLayoutCompat root with a button, a content text
 * and a title text. inflate creates the view tree from the layout and passes it to bind. bind
 * finds each child by id and returns an instance holding all three, or throws a
 * NullPointerException naming the first id it could not find. Callers reach the widgets through
 * the public fields and the root through getRoot().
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

public final class DialogAlertDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DialogAlertDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself; the parent only lends layout
    // parameters. addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDefaultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run button, content, title. With content and title both absent, id is still
    // dialogContent at the break, so that is the name reported.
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

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast is last, so a root of another type raises ClassCastException only after all
      // three children are found.
      return new DialogAlertDefaultBinding((LinearLayoutCompat) rootView, dialogButton,
          dialogContent, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
