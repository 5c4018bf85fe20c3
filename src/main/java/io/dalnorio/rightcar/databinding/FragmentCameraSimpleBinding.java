/*
 * Connects the fragment_camera_simple layout to typed fields. Either inflate overload turns the
 * layout resource into a view tree and hands it to bind, which resolves the children by id before
 * the private constructor stores them. Fields are final and set once. getRoot and the public root
 * field give back the same ConstraintLayout.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import io.dalnorio.rightcar.R;

/**
 * Holds the five child views of fragment_camera_simple plus its ConstraintLayout root, all checked
 * non-null in bind before construction.
 */
public final class FragmentCameraSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final AppCompatImageView gestureImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton takePicture;

  @NonNull
  public final AppCompatImageButton torchChangeMode;

  @NonNull
  public final AppCompatTextView torchChangeModeLabel;

  private FragmentCameraSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull AppCompatImageView gestureImage, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton takePicture, @NonNull AppCompatImageButton torchChangeMode,
      @NonNull AppCompatTextView torchChangeModeLabel) {
    this.rootView = rootView;
    this.camera = camera;
    this.gestureImage = gestureImage;
    this.root = root;
    this.takePicture = takePicture;
    this.torchChangeMode = torchChangeMode;
    this.torchChangeModeLabel = torchChangeModeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and without parent-derived
    // LayoutParams. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind expects. parent
    // still supplies LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_camera_simple, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after the tree is
      // already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. The first child missing, in the order
   * camera, gestureImage, takePicture, torchChangeMode, torchChangeModeLabel, is the one named in the
   * exception.
   */
  @NonNull
  public static FragmentCameraSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.camera;
      // The result is cast to the declared type on assignment. A view with this id but another
      // class throws ClassCastException instead of breaking out to the missing-view message.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gestureImage;
      AppCompatImageView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      // This cast runs only after camera and gestureImage are found. So if rootView is not a
      // ConstraintLayout but one of those is missing, the missing-view exception is thrown, not
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.takePicture;
      AppCompatImageButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.torchChangeMode;
      AppCompatImageButton torchChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (torchChangeMode == null) {
        break missingId;
      }

      id = R.id.torchChangeModeLabel;
      AppCompatTextView torchChangeModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (torchChangeModeLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so getRoot() and root are the same
      // object.
      return new FragmentCameraSimpleBinding((ConstraintLayout) rootView, camera, gestureImage,
          root, takePicture, torchChangeMode, torchChangeModeLabel);
    }
    // getResourceName returns package:id/entry. With takePicture absent, for example, the message
    // ends in id/takePicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
