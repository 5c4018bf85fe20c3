/*
 * Binds the rental list layout to typed fields. It requires two Flow helpers, an image, three text
 * views, a button, a ProgressBar, a SwipeRefreshLayout, a RecyclerView and a nested toolbar
 * binding. Each inflate overload inflates the layout and hands its root to bind. bind resolves all
 * eleven views in declaration order, builds the toolbar's nested binding and passes everything to
 * the private constructor. The first null lookup stops binding with a NullPointerException that
 * names that view's resource, so a caller never gets an instance with unset fields.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentRentalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; bind only requires
   * it to exist, and which views it references is set in the layout, not here.
   */
  @NonNull
  public final Flow emptyFlow;

  @NonNull
  public final AppCompatImageView emptyImage;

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

  /**
   * Found by id anywhere under the root, like the other views; bind does not check how it relates
   * to paymentsHistoryList.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a view, built by ToolbarSimpleLayoutBinding.bind from the view
   * with id toolbarMain.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private, and called only from bind once every argument has passed its null check.
   */
  private FragmentRentalListBinding(@NonNull ConstraintLayout rootView, @NonNull Flow emptyFlow,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatTextView emptyMessage,
      @NonNull RecyclerView paymentsHistoryList, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton retryButton, @NonNull Flow retryFlow,
      @NonNull AppCompatTextView retryMessage, @NonNull AppCompatTextView retryMessageTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.emptyFlow = emptyFlow;
    this.emptyImage = emptyImage;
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
  public static FragmentRentalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rental_list, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error below.
    int id;
    // Every failed check breaks out of this block to the throw at its end; a full success returns
    // from inside and never reaches it.
    missingId: {
      // Order matters only for error reporting: emptyFlow is checked first, so a layout missing
      // both emptyFlow and swipeRefresh reports emptyFlow.
      id = R.id.emptyFlow;
      // Flow is itself a View subclass, so it is found by id like any other view.
      Flow emptyFlow = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlow == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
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

      id = R.id.toolbarMain;
      // Kept as a plain View; only the nested binding below keeps a reference to it.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Built only after the null check, and any exception from the nested bind propagates out of
      // this method.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentRentalListBinding((ConstraintLayout) rootView, emptyFlow, emptyImage,
          emptyMessage, paymentsHistoryList, progressBar, retryButton, retryFlow, retryMessage,
          retryMessageTitle, swipeRefresh, binding_toolbarMain);
    }
    // id holds the last assigned value, which is the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
