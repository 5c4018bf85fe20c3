/*
 * Binds R.layout.fragment_history_push_nitifications_list into one object holding typed references
 * to its eleven child views and the bound toolbar include. inflate creates the tree, and bind
 * resolves every required id in a fixed order. A successful bind returns an instance whose fields
 * are all non-null and final, so callers can use them without checks. If any id is missing, bind
 * throws instead of returning a partly bound object.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentHistoryPushNitificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow emptyFlow;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final RecyclerView loadTypeRV;

  @NonNull
  public final RecyclerView paymentsHistoryList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Flow retryFlow;

  @NonNull
  public final AppCompatTextView retryMessage;

  @NonNull
  public final AppCompatTextView retryMessageTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * The constructor is private, so bind is the only way to get an instance, which guarantees every
   * field was checked first.
   */
  private FragmentHistoryPushNitificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow emptyFlow, @NonNull AppCompatTextView emptyMessage,
      @NonNull RecyclerView loadTypeRV, @NonNull RecyclerView paymentsHistoryList,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton retryButton,
      @NonNull Flow retryFlow, @NonNull AppCompatTextView retryMessage,
      @NonNull AppCompatTextView retryMessageTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.emptyFlow = emptyFlow;
    this.emptyMessage = emptyMessage;
    this.loadTypeRV = loadTypeRV;
    this.paymentsHistoryList = paymentsHistoryList;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryFlow = retryFlow;
    this.retryMessage = retryMessage;
    this.retryMessageTitle = retryMessageTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPushNitificationsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form builds a detached tree: the parent is null and nothing is attached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPushNitificationsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because false is hard-coded. The parent only supplies
    // layout params, and attaching happens in the branch below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_push_nitifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPushNitificationsListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null stops the sequence. If emptyMessage
    // and retryButton were both absent, only emptyMessage would be reported, because its check
    // runs earlier and breaks out of the block before retryButton is looked at.
    missingId: {
      id = R.id.emptyFlow;
      Flow emptyFlow = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlow == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loadTypeRV;
      RecyclerView loadTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (loadTypeRV == null) {
        break missingId;
      }

      id = R.id.paymentsHistoryList;
      RecyclerView paymentsHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHistoryList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryFlow;
      Flow retryFlow = ViewBindings.findChildViewById(rootView, id);
      if (retryFlow == null) {
        break missingId;
      }

      id = R.id.retryMessage;
      AppCompatTextView retryMessage = ViewBindings.findChildViewById(rootView, id);
      if (retryMessage == null) {
        break missingId;
      }

      id = R.id.retryMessageTitle;
      AppCompatTextView retryMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (retryMessageTitle == null) {
        break missingId;
      }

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
      // The include is looked up as a plain View and then bound through
      // ToolbarSimpleLayoutBinding.bind. Any child missing inside the toolbar surfaces from that
      // call rather than from this method's own message.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentHistoryPushNitificationsListBinding((ConstraintLayout) rootView, emptyFlow,
          emptyMessage, loadTypeRV, paymentsHistoryList, progressBar, retryButton, retryFlow,
          retryMessage, retryMessageTitle, swipeRefresh, binding_toolbarMain);
    }
    // Worked case: if retryButton is absent, id still holds R.id.retryButton after the break.
    // getResourceName then gives the full "package:id/retryButton" form, which ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
