/*
 * Gives typed access to the views of the fragment_qr_scanner_scooter layout: a PreviewView, a
 * card, an image button, a button, an image view, the root and an included simple toolbar. Both
 * inflate overloads end in bind. bind finds every required view by ID in a fixed order and builds
 * the instance only once all of them are found. If any is absent, it throws and names that ID. The
 * instance just holds these final references and keeps no other state.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentQrScannerScooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final MaterialCardView cameraPreviewCard;

  @NonNull
  public final AppCompatImageButton qrFlashIcon;

  @NonNull
  public final MaterialButton qrInput;

  @NonNull
  public final AppCompatImageView qrPicture;

  /**
   * Refers to the same object as rootView. bind fills both fields from its single rootView
   * argument, so reading either one gives the same layout.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * This is a nested binding rather than a view. bind finds the included toolbar's root and passes
   * it to ToolbarSimpleLayoutBinding.bind, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentQrScannerScooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PreviewView cameraPreview, @NonNull MaterialCardView cameraPreviewCard,
      @NonNull AppCompatImageButton qrFlashIcon, @NonNull MaterialButton qrInput,
      @NonNull AppCompatImageView qrPicture, @NonNull LinearLayoutCompat root,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewCard = cameraPreviewCard;
    this.qrFlashIcon = qrFlashIcon;
    this.qrInput = qrInput;
    this.qrPicture = qrPicture;
    this.root = root;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScannerScooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. A non-null
   * parent still lets the inflater turn the root's XML layout attributes into layout params. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentQrScannerScooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_scanner_scooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScannerScooterBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, so
    // reaching the return means every required view was present. Checks run in the order shown: if
    // qr_input and qr_picture are both absent, the message names qr_input.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_card;
      MaterialCardView cameraPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewCard == null) {
        break missingId;
      }

      id = R.id.qr_flash_icon;
      AppCompatImageButton qrFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrFlashIcon == null) {
        break missingId;
      }

      id = R.id.qr_input;
      MaterialButton qrInput = ViewBindings.findChildViewById(rootView, id);
      if (qrInput == null) {
        break missingId;
      }

      id = R.id.qr_picture;
      AppCompatImageView qrPicture = ViewBindings.findChildViewById(rootView, id);
      if (qrPicture == null) {
        break missingId;
      }

      // Casts the argument itself. If the layout root is not a LinearLayoutCompat, this throws
      // ClassCastException before the toolbar is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar's own bind runs its own checks on the toolbar's children and can throw in
      // turn.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentQrScannerScooterBinding((LinearLayoutCompat) rootView, cameraPreview,
          cameraPreviewCard, qrFlashIcon, qrInput, qrPicture, root, binding_toolbarMain);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
