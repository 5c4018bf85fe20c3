/*
 * Binds the commands popup container layout, which holds one RecyclerView. inflate creates
 * R.layout.commands_popup_recycler_view_card, and bind finds commandRV beneath the root. If
 * commandRV is absent, bind throws a NullPointerException carrying the ID's resource name.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class CommandsPopupRecyclerViewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Must exist beneath the root for bind to succeed; callers supply its adapter and items.
   */
  @NonNull
  public final RecyclerView commandRV;

  private CommandsPopupRecyclerViewCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commandRV) {
    this.rootView = rootView;
    this.commandRV = commandRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandsPopupRecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandsPopupRecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.commands_popup_recycler_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandsPopupRecyclerViewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commandRV;
      RecyclerView commandRV = ViewBindings.findChildViewById(rootView, id);
      if (commandRV == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new CommandsPopupRecyclerViewCardBinding((LinearLayoutCompat) rootView, commandRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
