/*
 * Wraps the bonuses list layout behind typed fields. The layout holds a refreshable list, a
 * progress bar, and separate empty and retry groups. inflate creates the tree from
 * R.layout.fragment_bonuses_list and passes it to bind. bind finds ten child views in order, binds
 * the included simple toolbar, and throws naming the first ID it could not find. Nothing here
 * shows or hides views.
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

public final class FragmentBonusesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper but is still a View, so it is found and null-checked like
   * the widgets.
   */
  @NonNull
  public final Flow emptyFlow;

  @NonNull
  public final AppCompatTextView emptyMessage;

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

  /**
   * Bound with ToolbarSimpleLayoutBinding, a different toolbar binding class from the one
   * FragmentBonusesBinding uses.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentBonusesListBinding(@NonNull ConstraintLayout rootView, @NonNull Flow emptyFlow,
      @NonNull AppCompatTextView emptyMessage, @NonNull RecyclerView paymentsHistoryList,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton retryButton,
      @NonNull Flow retryFlow, @NonNull AppCompatTextView retryMessage,
      @NonNull AppCompatTextView retryMessageTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.emptyFlow = emptyFlow;
    this.emptyMessage = emptyMessage;
    this.paymentsHistoryList = paymentsHistoryList;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryFlow = retryFlow;
    this.retryMessage = retryMessage;
    this.retryMessageTitle = retryMessageTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the ConstraintLayout root. Unlike FragmentBonusesBinding, this class has no separate
   * public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from becoming the returned view. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonuses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesListBinding bind(@NonNull View rootView) {
    int id;
    // The same single-exit pattern: id is set before each lookup, so the exception below names the
    // view that failed.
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

      // Here the included layout's ID is toolbarMain, which matches the field name directly.
      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast of rootView happens only at this point. A root that is not a ConstraintLayout
      // throws ClassCastException even after every lookup has passed.
      return new FragmentBonusesListBinding((ConstraintLayout) rootView, emptyFlow, emptyMessage,
          paymentsHistoryList, progressBar, retryButton, retryFlow, retryMessage,
          retryMessageTitle, swipeRefresh, binding_toolbarMain);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
