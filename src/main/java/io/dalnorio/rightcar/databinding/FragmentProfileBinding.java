/*
 * Gives typed, null-checked access to the views of the fragment_profile layout, whose root is a
 * LinearLayoutCompat. inflate produces the root and hands it to bind, which looks up seven
 * children by id in order. bind throws naming the first child that is absent, and otherwise
 * constructs the binding. The view under R.id.toolbar_main is an included layout and is stored as
 * a ToolbarSimpleLayoutBinding built from that view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView profileLogo;

  @NonNull
  public final AppCompatImageButton profileMenuBtn;

  @NonNull
  public final AppCompatTextView profileUserEmail;

  @NonNull
  public final AppCompatTextView profileUserName;

  @NonNull
  public final AppCompatTextView profileUserPhone;

  @NonNull
  public final RecyclerView registrationRecycler;

  /**
   * Nested binding for the included toolbar; its root is the view found under R.id.toolbar_main.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView profileLogo, @NonNull AppCompatImageButton profileMenuBtn,
      @NonNull AppCompatTextView profileUserEmail, @NonNull AppCompatTextView profileUserName,
      @NonNull AppCompatTextView profileUserPhone, @NonNull RecyclerView registrationRecycler,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.profileLogo = profileLogo;
    this.profileMenuBtn = profileMenuBtn;
    this.profileUserEmail = profileUserEmail;
    this.profileUserName = profileUserName;
    this.profileUserPhone = profileUserPhone;
    this.registrationRecycler = registrationRecycler;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the layout root, not parent, is returned. parent must be
   * non-null when attachToParent is true, because it is then attached through parent.addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, e.g.
      // R.id.profile_user_email fills profileUserEmail. Renaming an id in the layout means
      // changing the matching lookup here.
      id = R.id.profile_logo;
      AppCompatImageView profileLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileLogo == null) {
        break missingId;
      }

      id = R.id.profile_menu_btn;
      AppCompatImageButton profileMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuBtn == null) {
        break missingId;
      }

      id = R.id.profile_user_email;
      AppCompatTextView profileUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileUserEmail == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      AppCompatTextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.profile_user_phone;
      AppCompatTextView profileUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileUserPhone == null) {
        break missingId;
      }

      // Unlike the ids above, this one is camelCase, so the field keeps the id's spelling.
      id = R.id.registrationRecycler;
      RecyclerView registrationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (registrationRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Found as a plain View because only its binding is stored; the view is passed to
      // ToolbarSimpleLayoutBinding.bind to resolve the toolbar's own children.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The root is cast only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, profileLogo, profileMenuBtn,
          profileUserEmail, profileUserName, profileUserPhone, registrationRecycler,
          binding_toolbarMain);
    }
    // Example: with every view present except registrationRecycler, id is
    // R.id.registrationRecycler at the break, and toolbar_main is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
