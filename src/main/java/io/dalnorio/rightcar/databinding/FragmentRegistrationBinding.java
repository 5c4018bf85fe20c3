/*
 * Gives typed access to the fragment_registration layout: a RecyclerView, a button, a Space, the
 * LinearLayoutCompat root and an included simple toolbar. Both inflate overloads end in bind. bind
 * looks up each required view in a fixed order, builds the instance when all are found, and
 * otherwise throws naming the first missing ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton registrationSendDocumentsButton;

  @NonNull
  public final Space registrationSpace;

  /**
   * Holds the same object as rootView; bind fills both from its one argument.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton registrationSendDocumentsButton, @NonNull Space registrationSpace,
      @NonNull LinearLayoutCompat root, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.registrationSendDocumentsButton = registrationSendDocumentsButton;
    this.registrationSpace = registrationSpace;
    this.root = root;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. Otherwise a given parent
   * only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to that lookup's ID. If recyclerView and
    // registration_space are both absent, recyclerView is the one named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.registrationSendDocumentsButton;
      MaterialButton registrationSendDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationSendDocumentsButton == null) {
        break missingId;
      }

      id = R.id.registration_space;
      Space registrationSpace = ViewBindings.findChildViewById(rootView, id);
      if (registrationSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat, before the
      // toolbar lookup runs.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The included toolbar's root is handed to its own binding, whose bind checks the toolbar's
      // children and can throw in turn.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentRegistrationBinding((LinearLayoutCompat) rootView, recyclerView,
          registrationSendDocumentsButton, registrationSpace, root, binding_toolbarMain);
    }
    // Only reached after a break; getResourceName turns the missing ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
