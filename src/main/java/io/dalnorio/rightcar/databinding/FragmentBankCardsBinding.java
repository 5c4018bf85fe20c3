/*
 * Bundles the bank cards screen into one object: the pull-to-refresh container, the simple
 * toolbar, and two included layouts for the empty and full states, each kept as its own binding.
 * bind requires all four IDs under the same root, so both state layouts must exist in the tree
 * together. Both inflate overloads build the fragment_bank_cards tree and pass it through bind.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of fragment_bank_cards, the bank cards screen: the toolbar and the empty and full
 * states, which are included layouts shown one at a time.
 */
public final class FragmentBankCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BankCardsEmptyBinding layoutEmpty;

  @NonNull
  public final BankCardsFullBinding layoutFull;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentBankCardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BankCardsEmptyBinding layoutEmpty, @NonNull BankCardsFullBinding layoutFull,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutFull = layoutFull;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no LayoutParams from its XML; the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run layoutEmpty, layoutFull, swipeRefresh, toolbarMain, and id follows along. In a
    // tree that lacks only swipeRefresh, both state layouts are bound first and the exception then
    // names swipeRefresh.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Each include is found as a plain View and then wrapped by its own binding class, which
      // gives typed access to the views inside it.
      BankCardsEmptyBinding binding_layoutEmpty = BankCardsEmptyBinding.bind(layoutEmpty);

      id = R.id.layoutFull;
      View layoutFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutFull == null) {
        break missingId;
      }
      BankCardsFullBinding binding_layoutFull = BankCardsFullBinding.bind(layoutFull);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar comes last in the order, so its binding is built only after the other three
      // lookups succeed.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast makes LinearLayoutCompat the required root type; other roots fail here with
      // ClassCastException.
      return new FragmentBankCardsBinding((LinearLayoutCompat) rootView, binding_layoutEmpty,
          binding_layoutFull, swipeRefresh, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the full resource name of the missing ID, for example one
    // ending in ":id/layoutFull".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
