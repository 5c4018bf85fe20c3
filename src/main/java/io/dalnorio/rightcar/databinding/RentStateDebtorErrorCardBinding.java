/*
 * Binds the rent_state_debtor_error_card layout, whose root is a MaterialCardView containing a
 * second card, three text views and a pay button. inflate creates the tree and passes the root to
 * bind, which finds debtorDescription, debtorPayAction, debtorUnits, debtorValue and innerCardRoot
 * by id in that order. The binding is built only when all five exist; otherwise bind throws naming
 * the first id not found. The outer card is held twice, as the private rootView and the public
 * rootCard.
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

public final class RentStateDebtorErrorCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView debtorDescription;

  @NonNull
  public final MaterialButton debtorPayAction;

  @NonNull
  public final AppCompatTextView debtorUnits;

  @NonNull
  public final AppCompatTextView debtorValue;

  /**
   * A card nested inside the root and found by id like the other children; it is a different
   * object from rootCard.
   */
  @NonNull
  public final MaterialCardView innerCardRoot;

  /**
   * Same MaterialCardView as rootView, so rootCard and getRoot() return one object.
   */
  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Private so that instances come only from bind, where each argument has been checked for null
   * first.
   */
  private RentStateDebtorErrorCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView debtorDescription, @NonNull MaterialButton debtorPayAction,
      @NonNull AppCompatTextView debtorUnits, @NonNull AppCompatTextView debtorValue,
      @NonNull MaterialCardView innerCardRoot, @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.debtorDescription = debtorDescription;
    this.debtorPayAction = debtorPayAction;
    this.debtorUnits = debtorUnits;
    this.debtorValue = debtorValue;
    this.innerCardRoot = innerCardRoot;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentStateDebtorErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentStateDebtorErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the card itself comes back rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rent_state_debtor_error_card, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentStateDebtorErrorCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Five lookups in a fixed order. If debtorUnits and innerCardRoot were both missing, the error
    // would name debtorUnits, since it is checked first.
    missingId: {
      id = R.id.debtorDescription;
      AppCompatTextView debtorDescription = ViewBindings.findChildViewById(rootView, id);
      if (debtorDescription == null) {
        break missingId;
      }

      id = R.id.debtorPayAction;
      MaterialButton debtorPayAction = ViewBindings.findChildViewById(rootView, id);
      if (debtorPayAction == null) {
        break missingId;
      }

      id = R.id.debtorUnits;
      AppCompatTextView debtorUnits = ViewBindings.findChildViewById(rootView, id);
      if (debtorUnits == null) {
        break missingId;
      }

      id = R.id.debtorValue;
      AppCompatTextView debtorValue = ViewBindings.findChildViewById(rootView, id);
      if (debtorValue == null) {
        break missingId;
      }

      id = R.id.innerCardRoot;
      MaterialCardView innerCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerCardRoot == null) {
        break missingId;
      }

      // The root card is not looked up but taken from the view passed in; the cast throws
      // ClassCastException if that view is not a MaterialCardView.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      return new RentStateDebtorErrorCardBinding((MaterialCardView) rootView, debtorDescription,
          debtorPayAction, debtorUnits, debtorValue, innerCardRoot, rootCard);
    }
    // Resolves id to its package:type/entry name, so the message ends in id/debtorValue, for
    // example, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
