/*
 * Wraps a view tree inflated from R.layout.fragment_login_phone in an object with typed, final
 * references to its button, country code picker, number field, two images, two text views and the
 * nested toolbar binding. Callers either use inflate, which inflates the layout and passes the
 * root on to bind, or call bind directly on a view that is already inflated. Bind resolves each
 * child once, so later code reads the fields without further lookups. The private constructor is
 * reached only from bind after every lookup has succeeded, so a returned instance never holds a
 * missing view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import io.dalnorio.rightcar.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to FrameLayout, so
   * the layout's top element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnGetSms;

  @NonNull
  public final CountryCodePicker ccpFullNumber;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView mainBackground;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so its own children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarLogin;

  @NonNull
  public final AppCompatTextView tvAcceptanceWithDocs;

  @NonNull
  public final AppCompatTextView tvInputPhoneHelper;

  private FragmentLoginPhoneBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnGetSms,
      @NonNull CountryCodePicker ccpFullNumber, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView mainBackground,
      @NonNull ToolbarSimpleLayoutBinding toolbarLogin,
      @NonNull AppCompatTextView tvAcceptanceWithDocs, @NonNull AppCompatTextView tvInputPhoneHelper) {
    this.rootView = rootView;
    this.btnGetSms = btnGetSms;
    this.ccpFullNumber = ccpFullNumber;
    this.etNumber = etNumber;
    this.logo = logo;
    this.mainBackground = mainBackground;
    this.toolbarLogin = toolbarLogin;
    this.tvAcceptanceWithDocs = tvAcceptanceWithDocs;
    this.tvInputPhoneHelper = tvInputPhoneHelper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done separately below, so bind receives the layout root itself in both cases.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails the break leaves it
    // naming exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_get_sms;
      MaterialButton btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.ccp_full_number;
      CountryCodePicker ccpFullNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpFullNumber == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_background;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // The included toolbar root is bound by its own binding class, which runs its own lookups
      // inside that subtree.
      ToolbarSimpleLayoutBinding binding_toolbarLogin = ToolbarSimpleLayoutBinding.bind(toolbarLogin);

      id = R.id.tv_acceptance_with_docs;
      AppCompatTextView tvAcceptanceWithDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceWithDocs == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_helper;
      AppCompatTextView tvInputPhoneHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneHelper == null) {
        break missingId;
      }

      return new FragmentLoginPhoneBinding((FrameLayout) rootView, btnGetSms, ccpFullNumber,
          etNumber, logo, mainBackground, binding_toolbarLogin, tvAcceptanceWithDocs,
          tvInputPhoneHelper);
    }
    // Only the first missing view in lookup order is reported; for example, if et_number is
    // absent, the lookups for btn_get_sms and ccp_full_number succeed, the break at et_number
    // leaves id set to it, and getResourceName gives its full name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
