/*
 * Provides typed fields for the bank_cards_full layout, a NestedScrollView containing a card with
 * a RecyclerView and two buttons. Both inflate overloads lead to bind. bind checks the four
 * children by id in order and either builds the binding or throws a NullPointerException naming
 * the first one missing. Its additionalButton and primaryButton ids match those in
 * BankCardsEmptyBinding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BankCardsFullBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton additionalButton;

  /**
   * bankCardsListCard and bankCardsRv are both looked up from the root, so the list is reached
   * directly rather than through the card.
   */
  @NonNull
  public final MaterialCardView bankCardsListCard;

  @NonNull
  public final RecyclerView bankCardsRv;

  @NonNull
  public final MaterialButton primaryButton;

  private BankCardsFullBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton additionalButton, @NonNull MaterialCardView bankCardsListCard,
      @NonNull RecyclerView bankCardsRv, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.bankCardsListCard = bankCardsListCard;
    this.bankCardsRv = bankCardsRv;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters at inflation. Attaching is a separate step taken only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_cards_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardsFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.additionalButton;
      MaterialButton additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.bankCardsListCard;
      MaterialCardView bankCardsListCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCardsListCard == null) {
        break missingId;
      }

      id = R.id.bankCardsRv;
      // A view under bankCardsRv of another class fails the RecyclerView assignment with
      // ClassCastException instead of giving a null result.
      RecyclerView bankCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardsRv == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new BankCardsFullBinding((NestedScrollView) rootView, additionalButton, bankCardsListCard, bankCardsRv, primaryButton);
    }
    // Reached only via break, with id set to the failed lookup, for example R.id.bankCardsRv when
    // additionalButton and the card were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
