/*
 * Binds the registration_region_item layout, whose LinearLayoutCompat root holds a button and a
 * label. inflate creates the view tree and calls bind. bind finds registrationRegionButton and
 * then registrationRegionLabel by id, and a missing one ends in an exception that names its id.
 * The root view is stored both in rootView and in the public root field.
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

public final class RegistrationRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton registrationRegionButton;

  @NonNull
  public final AppCompatTextView registrationRegionLabel;

  /**
   * Refers to the same LinearLayoutCompat as rootView, so getRoot() and root are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private RegistrationRegionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton registrationRegionButton,
      @NonNull AppCompatTextView registrationRegionLabel, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.registrationRegionButton = registrationRegionButton;
    this.registrationRegionLabel = registrationRegionLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that gets no layout params from a parent; the caller adds it to a
    // container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.registration_region_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationRegionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The button is checked before the label, so if both are absent the error names
    // registrationRegionButton.
    missingId: {
      id = R.id.registrationRegionButton;
      MaterialButton registrationRegionButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationRegionButton == null) {
        break missingId;
      }

      id = R.id.registrationRegionLabel;
      AppCompatTextView registrationRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationRegionLabel == null) {
        break missingId;
      }

      // The root is not searched for: it is the view given to bind, cast to its layout type, which
      // throws ClassCastException on a mismatch.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new RegistrationRegionItemBinding((LinearLayoutCompat) rootView,
          registrationRegionButton, registrationRegionLabel, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
