/*
 * Gives typed access to nav_header_main_scooter: a MaterialCardView root holding a logo image and
 * two text views. Both inflate paths inflate without attaching, optionally add the root to a
 * parent, and call bind. bind checks menu_header_logo, then menu_header_user_name, then
 * menu_header_user_phone. It builds the holder only when all three exist and otherwise throws
 * NullPointerException with the resource name of the first missing one.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class NavHeaderMainScooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView menuHeaderLogo;

  @NonNull
  public final AppCompatTextView menuHeaderUserName;

  @NonNull
  public final AppCompatTextView menuHeaderUserPhone;

  /**
   * The two AppCompatTextView parameters share a type, so swapping menuHeaderUserName and
   * menuHeaderUserPhone would compile yet expose each view under the other's name. The order here
   * must match the call in bind.
   */
  private NavHeaderMainScooterBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView menuHeaderLogo, @NonNull AppCompatTextView menuHeaderUserName,
      @NonNull AppCompatTextView menuHeaderUserPhone) {
    this.rootView = rootView;
    this.menuHeaderLogo = menuHeaderLogo;
    this.menuHeaderUserName = menuHeaderUserName;
    this.menuHeaderUserPhone = menuHeaderUserPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainScooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout params are then left for whatever container it
    // is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainScooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Adding the
    // root to the parent is left to the attachToParent check.
    View root = inflater.inflate(R.layout.nav_header_main_scooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainScooterBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here and skips the later ones. If the logo is found but the
    // name text is not, the phone id is never searched and the message names
    // menu_header_user_name.
    missingId: {
      id = R.id.menu_header_logo;
      AppCompatImageView menuHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderLogo == null) {
        break missingId;
      }

      id = R.id.menu_header_user_name;
      AppCompatTextView menuHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderUserName == null) {
        break missingId;
      }

      id = R.id.menu_header_user_phone;
      AppCompatTextView menuHeaderUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderUserPhone == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: logo, user name, then user phone.
      return new NavHeaderMainScooterBinding((MaterialCardView) rootView, menuHeaderLogo,
          menuHeaderUserName, menuHeaderUserPhone);
    }
    // Converts the id that failed into its resource name so the exception identifies the view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
