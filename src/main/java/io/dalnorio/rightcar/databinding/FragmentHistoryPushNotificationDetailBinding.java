/*
 * Binds R.layout.fragment_history_push_notification_detail, exposing its date and message text
 * views, the NestedScrollView and the bound toolbar include. inflate creates the tree and passes
 * it to bind. bind resolves the four required ids in sequence and either returns a complete
 * instance or throws, naming the missing one.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentHistoryPushNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentHistoryPushNotificationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dateValue, @NonNull NestedScrollView detailScroll,
      @NonNull AppCompatTextView messageText, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.dateValue = dateValue;
    this.detailScroll = detailScroll;
    this.messageText = messageText;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPushNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPushNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Attaching is done separately below,
    // so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_history_push_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPushNotificationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, a break out of this block leaves id set to the
    // view that failed. For example, a missing detailScroll leaves R.id.detailScroll, even though
    // dateValue was already found.
    missingId: {
      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.detailScroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar include is resolved first as a bare View, then bound through its own binding
      // class. That call can throw for views missing inside the include.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentHistoryPushNotificationDetailBinding((LinearLayoutCompat) rootView,
          dateValue, detailScroll, messageText, binding_toolbarMain);
    }
    // The resource id is turned into its full name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
