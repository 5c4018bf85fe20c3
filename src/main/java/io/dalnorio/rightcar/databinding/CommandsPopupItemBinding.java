/*
 * Binds one item of the commands popup. inflate builds R.layout.commands_popup_item, and bind
 * finds the icon and name views beneath the root. The root is exposed both through getRoot and
 * through the public root field. bind throws a NullPointerException naming the first missing ID,
 * checking commandIcon before commandName.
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

public final class CommandsPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commandIcon;

  @NonNull
  public final AppCompatTextView commandName;

  /**
   * Same object as rootView; it is a public field, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private CommandsPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commandIcon, @NonNull AppCompatTextView commandName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.commandIcon = commandIcon;
    this.commandName = commandName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandsPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandsPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the way RecyclerView requires item views to be created, parent
    // only supplies layout params and the list attaches the row itself.
    View root = inflater.inflate(R.layout.commands_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandsPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commandIcon;
      AppCompatImageView commandIcon = ViewBindings.findChildViewById(rootView, id);
      if (commandIcon == null) {
        break missingId;
      }

      id = R.id.commandName;
      AppCompatTextView commandName = ViewBindings.findChildViewById(rootView, id);
      if (commandName == null) {
        break missingId;
      }

      // The root needs no lookup; the cast fails with ClassCastException if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CommandsPopupItemBinding((ConstraintLayout) rootView, commandIcon, commandName,
          root);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
