/*
 * Builds a typed holder for the view tree of R.layout.fragment_help: the support card, the
 * RecyclerView and the bound toolbar include. Both inflate overloads end in bind. bind looks up
 * each required child once and either returns a fully filled instance or throws, naming the first
 * id it could not find.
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

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardForSupport;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  private FragmentHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardForSupport, @NonNull RecyclerView rvHelp,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.cardForSupport = cardForSupport;
    this.rvHelp = rvHelp;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it. Attaching is left
    // to the addView below, so a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup. Breaking out of this block therefore leaves id
    // set to the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.card_for_support;
      MaterialCardView cardForSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardForSupport == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is found as a plain View and passed to its own
      // binding's bind, which can throw for its own children.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      return new FragmentHelpBinding((LinearLayoutCompat) rootView, cardForSupport, rvHelp,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
