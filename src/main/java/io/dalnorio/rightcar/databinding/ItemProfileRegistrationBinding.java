/*
 * Binds the item_profile_registration layout: a MaterialCardView root holding a button and a
 * content text view. inflate creates the tree and passes it to bind. bind finds both children by
 * ID, throws on the first one missing, and otherwise returns a holder whose fields are fixed for
 * that tree.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemProfileRegistrationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton registrationCardButton;

  @NonNull
  public final AppCompatTextView registrationCardContent;

  private ItemProfileRegistrationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton registrationCardButton,
      @NonNull AppCompatTextView registrationCardContent) {
    this.rootView = rootView;
    this.registrationCardButton = registrationCardButton;
    this.registrationCardContent = registrationCardContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only gives layout params; attachToParent true adds the root
    // via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      // The layout IDs are snake_case while the fields are camelCase, so searching the layout for
      // registrationCardButton finds nothing; the button is checked before the content view.
      id = R.id.registration_card_button;
      MaterialButton registrationCardButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardButton == null) {
        break missingId;
      }

      id = R.id.registration_card_content;
      AppCompatTextView registrationCardContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a MaterialCardView.
      return new ItemProfileRegistrationBinding((MaterialCardView) rootView,
          registrationCardButton, registrationCardContent);
    }
    // A missing button yields a message ending in id/registration_card_button, the entry part of
    // the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
