/*
 * Binds the custom_user_comment_view layout to a button child and a text child under a
 * LinearLayoutCompat root. inflate creates the tree and defers to bind, which resolves the
 * children by id, casts the root and stores it twice, as getRoot() and as the public root field. A
 * child that cannot be found stops binding with a NullPointerException naming its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class CustomUserCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton commentButton;

  @NonNull
  public final AppCompatTextView commentText;

  /**
   * Refers to the same view as rootView; the two fields differ only in access.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private CustomUserCommentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton commentButton, @NonNull AppCompatTextView commentText,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentText = commentText;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_user_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserCommentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // commentButton is checked before commentText, so when both are absent only commentButton is
    // named.
    missingId: {
      id = R.id.commentButton;
      MaterialButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new CustomUserCommentViewBinding((LinearLayoutCompat) rootView, commentButton,
          commentText, root);
    }
    // getResourceName yields the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
