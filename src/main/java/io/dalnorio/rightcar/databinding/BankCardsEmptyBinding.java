/*
 * Binds the bank_cards_empty layout, a NestedScrollView holding a title, a logo, two
 * LinearLayoutCompat text rows and two buttons. inflate and bind share one path: bind locates the
 * six children by id and hands them to the constructor, or throws a NullPointerException naming
 * the first id not found. The two buttons use the same ids and field names as in
 * BankCardsFullBinding, so additionalButton and primaryButton are reachable on either binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BankCardsEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton additionalButton;

  @NonNull
  public final AppCompatTextView cardsTitle;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Both text rows are bound as LinearLayoutCompat containers, not as text views.
   */
  @NonNull
  public final LinearLayoutCompat textLine1;

  @NonNull
  public final LinearLayoutCompat textLine2;

  private BankCardsEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton additionalButton, @NonNull AppCompatTextView cardsTitle,
      @NonNull AppCompatImageView logo, @NonNull MaterialButton primaryButton,
      @NonNull LinearLayoutCompat textLine1, @NonNull LinearLayoutCompat textLine2) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.cardsTitle = cardsTitle;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters. attachToParent
    // true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bank_cards_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardsEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.additionalButton;
      MaterialButton additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.cardsTitle;
      AppCompatTextView cardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The six lookups run in a fixed order. With both text rows missing, the error names
      // textLine1, since the break happens before textLine2 is tried.
      id = R.id.textLine1;
      LinearLayoutCompat textLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.textLine2;
      LinearLayoutCompat textLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a NestedScrollView.
      return new BankCardsEmptyBinding((NestedScrollView) rootView, additionalButton, cardsTitle,
          logo, primaryButton, textLine1, textLine2);
    }
    // getResourceName maps the kept id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
