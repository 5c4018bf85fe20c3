/*
 * Binds R.layout.fragment_instructions_screen, exposing its RecyclerView and the toolbar include
 * as a nested binding. inflate creates the tree and passes it to bind, which checks both required
 * ids and either returns a complete instance or throws, naming the first missing one.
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

public final class FragmentInstructionsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbar;

  private FragmentInstructionsScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarSimpleLayoutBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout params, and
    // attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.fragment_instructions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView was found but this lookup fails, id now holds R.id.toolbar, so that is the
      // id the error reports.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound through ToolbarSimpleLayoutBinding. Its own required children are
      // checked inside that call.
      ToolbarSimpleLayoutBinding binding_toolbar = ToolbarSimpleLayoutBinding.bind(toolbar);

      return new FragmentInstructionsScreenBinding((LinearLayoutCompat) rootView, recyclerView,
          binding_toolbar);
    }
    // The root is cast to LinearLayoutCompat only on success, so a missing id is reported before
    // any type mismatch of the root could surface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
