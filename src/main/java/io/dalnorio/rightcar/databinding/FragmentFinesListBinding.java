/*
 * Wraps the view tree of R.layout.fragment_fines_list in typed fields: a RecyclerView, a
 * ProgressBar, a SwipeRefreshLayout, views whose ids start with empty and retry, and a nested
 * toolbar binding. inflate builds the tree and passes it to bind, which looks up each required id
 * in order and throws a NullPointerException naming the first one missing. Otherwise bind
 * constructs the binding with every field set once. The layout root must be a ConstraintLayout,
 * since bind casts it to that type.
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

public final class FragmentFinesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper rather than a drawn widget, yet bind still requires it under
   * its id like any other view.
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
   * Bound from R.id.toolbarMain in camel case, while the fine detail binding looks up
   * R.id.toolbar_main. The two layouts therefore use different ids for the same nested binding
   * type.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentFinesListBinding(@NonNull ConstraintLayout rootView, @NonNull Flow emptyFlow,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinesListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be named in the error.
    int id;
    // Any break leaves the block and falls through to the error path, with id naming the view just
    // missed.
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
      // Searched below rootView. A null result means no descendant has this id, and that ends the
      // lookup sequence.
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
      // Kept as a plain View because only the binding made from it is stored.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar's own child lookups happen inside ToolbarSimpleLayoutBinding.bind, after all
      // the ids above have been found.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Reached only when all ten lookups succeeded. A layout whose root is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      return new FragmentFinesListBinding((ConstraintLayout) rootView, emptyFlow, emptyMessage,
          paymentsHistoryList, progressBar, retryButton, retryFlow, retryMessage, retryMessageTitle,
          swipeRefresh, binding_toolbarMain);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
