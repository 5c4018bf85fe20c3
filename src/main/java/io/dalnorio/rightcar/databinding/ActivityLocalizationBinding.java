/*
 * Binds the activity_localization layout, a LinearLayoutCompat root holding a RecyclerView and an
 * included toolbar that gets its own ToolbarSimpleLayoutBinding. inflate creates the tree, and
 * bind verifies both children before constructing the object, so every field is non-null once
 * construction succeeds.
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

public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking up a separate view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Wraps the included toolbar; its inner views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private ActivityLocalizationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView recycler,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before either child is looked
      // up.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // recycler is checked before toolbarMain, so when both are missing the message names
      // recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      View toolbarMain;
      id = R.id.toolbarMain;
      toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, and may throw its own exception if
      // the toolbar's children are missing.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new ActivityLocalizationBinding((LinearLayoutCompat) rootView, container, recycler,
          binding_toolbarMain);
    }
    // Reached only by a break; id holds the lookup that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
