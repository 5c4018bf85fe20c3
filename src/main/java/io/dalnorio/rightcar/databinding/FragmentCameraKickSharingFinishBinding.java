/*
 * Binds the fragment_camera_kick_sharing_finish layout to typed final fields. Either inflate
 * overload builds the view tree from the layout resource and passes it to bind. bind looks up
 * thirteen children by id and calls the private constructor only after every lookup succeeds, so
 * each field is set once and is non-null for the object's life. Callers either inflate a new tree
 * or call bind on one already inflated. getRoot and the public root field return the same
 * ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CameraViewPortAnother;

public final class FragmentCameraKickSharingFinishBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field, because bind passes the cast
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final CameraViewPortAnother cameraViewPort;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final AppCompatImageView pictureResultIV;

  @NonNull
  public final MaterialButton retakePhotoBtn;

  /**
   * Refers to the layout's root itself, not a child. bind fills it by casting rootView, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton sendPhotoBtn;

  @NonNull
  public final AppCompatImageButton takePicture;

  @NonNull
  public final AppCompatTextView takePictureLabel;

  @NonNull
  public final AppCompatTextView textDescriptionTop;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageButton torchChangeMode;

  @NonNull
  public final AppCompatTextView torchChangeModeLabel;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * relies on bind having null-checked every child first.
   */
  private FragmentCameraKickSharingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CameraView camera,
      @NonNull CameraViewPortAnother cameraViewPort, @NonNull AppCompatImageButton closeBtn,
      @NonNull AppCompatImageView pictureResultIV, @NonNull MaterialButton retakePhotoBtn,
      @NonNull ConstraintLayout root, @NonNull MaterialButton sendPhotoBtn,
      @NonNull AppCompatImageButton takePicture, @NonNull AppCompatTextView takePictureLabel,
      @NonNull AppCompatTextView textDescriptionTop, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatImageButton torchChangeMode, @NonNull AppCompatTextView torchChangeModeLabel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.camera = camera;
    this.cameraViewPort = cameraViewPort;
    this.closeBtn = closeBtn;
    this.pictureResultIV = pictureResultIV;
    this.retakePhotoBtn = retakePhotoBtn;
    this.root = root;
    this.sendPhotoBtn = sendPhotoBtn;
    this.takePicture = takePicture;
    this.takePictureLabel = takePictureLabel;
    this.textDescriptionTop = textDescriptionTop;
    this.topLayout = topLayout;
    this.torchChangeMode = torchChangeMode;
    this.torchChangeModeLabel = torchChangeModeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraKickSharingFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraKickSharingFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams apply, but attachToRoot is false so the inflater
    // returns the layout root instead of the parent. That root is what bind needs. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_camera_kick_sharing_finish, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraKickSharingFinishBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found. For
      // example, if bottomLayout through closeBtn exist but pictureResultIV does not, id is
      // R.id.pictureResultIV when the block exits.
      id = R.id.bottomLayout;
      // The found view is cast to the declared type on assignment. A view with this id but another
      // class throws ClassCastException here instead of reaching the missing-view exception.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraViewPort;
      CameraViewPortAnother cameraViewPort = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewPort == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pictureResultIV;
      AppCompatImageView pictureResultIV = ViewBindings.findChildViewById(rootView, id);
      if (pictureResultIV == null) {
        break missingId;
      }

      id = R.id.retakePhotoBtn;
      MaterialButton retakePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoBtn == null) {
        break missingId;
      }

      // No lookup is needed because this is rootView itself. If rootView is not a
      // ConstraintLayout, ClassCastException is thrown here, but only after the six lookups before
      // it succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sendPhotoBtn;
      MaterialButton sendPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotoBtn == null) {
        break missingId;
      }

      id = R.id.takePicture;
      AppCompatImageButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.takePictureLabel;
      AppCompatTextView takePictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (takePictureLabel == null) {
        break missingId;
      }

      id = R.id.textDescriptionTop;
      AppCompatTextView textDescriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionTop == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      // Reached only when all thirteen lookups found their views. rootView is cast again for the
      // private field, so rootView and root hold one object.
      return new FragmentCameraKickSharingFinishBinding((ConstraintLayout) rootView, bottomLayout,
          camera, cameraViewPort, closeBtn, pictureResultIV, retakePhotoBtn, root, sendPhotoBtn,
          takePicture, takePictureLabel, textDescriptionTop, topLayout, torchChangeMode,
          torchChangeModeLabel);
    }
    // getResourceName returns a string of the form package:id/entry, so the message names the
    // first missing view in lookup order, for example ending in id/pictureResultIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
