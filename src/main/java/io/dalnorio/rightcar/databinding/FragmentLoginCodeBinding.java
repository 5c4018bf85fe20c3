/*
 * Builds a typed view holder for the login code screen: the description text, the code input, the
 * resend timer text, two resend buttons and the included simple toolbar. inflate creates the
 * fragment_login_code tree and passes it to bind. bind looks up the six views in field order and
 * wraps the toolbar in its own binding. A missing view or a wrong view class stops construction,
 * so callers only ever receive an object with every field set.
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
import io.dalnorio.rightcar.presentation.customview.pins.LinePinField;

/**
 * Holds the views of fragment_login_code, the SMS code screen: the description, the code input, the
 * resend timer and the two resend variants.
 */
public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView authCodeDescription;

  /**
   * This button and authResendCodeVariantMain are separate views with separate IDs, and bind
   * requires both to exist.
   */
  @NonNull
  public final MaterialButton authResendCodeVariantAdditional;

  @NonNull
  public final MaterialButton authResendCodeVariantMain;

  /**
   * The declared type is LinePinField, so the view under codeInput must be of that class or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinePinField codeInput;

  @NonNull
  public final AppCompatTextView timerForResendCode;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentLoginCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView authCodeDescription,
      @NonNull MaterialButton authResendCodeVariantAdditional,
      @NonNull MaterialButton authResendCodeVariantMain, @NonNull LinePinField codeInput,
      @NonNull AppCompatTextView timerForResendCode,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.authCodeDescription = authCodeDescription;
    this.authResendCodeVariantAdditional = authResendCodeVariantAdditional;
    this.authResendCodeVariantMain = authResendCodeVariantMain;
    this.codeInput = codeInput;
    this.timerForResendCode = timerForResendCode;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and its XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If codeInput is absent, the description and both
    // buttons have already been found, the break skips the timer and toolbar, and the exception
    // names codeInput.
    missingId: {
      id = R.id.authCodeDescription;
      AppCompatTextView authCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (authCodeDescription == null) {
        break missingId;
      }

      id = R.id.authResendCodeVariantAdditional;
      // findChildViewById is generic, so the MaterialButton variable fixes the cast; a view of
      // another class under this ID fails at this line.
      MaterialButton authResendCodeVariantAdditional = ViewBindings.findChildViewById(rootView, id);
      if (authResendCodeVariantAdditional == null) {
        break missingId;
      }

      id = R.id.authResendCodeVariantMain;
      MaterialButton authResendCodeVariantMain = ViewBindings.findChildViewById(rootView, id);
      if (authResendCodeVariantMain == null) {
        break missingId;
      }

      id = R.id.codeInput;
      LinePinField codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.timerForResendCode;
      AppCompatTextView timerForResendCode = ViewBindings.findChildViewById(rootView, id);
      if (timerForResendCode == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is wrapped last, after the five direct views have all been found.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast makes LinearLayoutCompat the required root type; any other root throws
      // ClassCastException here.
      return new FragmentLoginCodeBinding((LinearLayoutCompat) rootView, authCodeDescription,
          authResendCodeVariantAdditional, authResendCodeVariantMain, codeInput, timerForResendCode,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry name of the failing ID, which points the
    // message at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
