/*
 * Wraps the item_wallet_packet_info view tree in typed references to its MaterialCardView root and
 * three text views. Both inflate overloads end in bind. bind looks up each child by resource ID in
 * a fixed order and builds the holder only when all three are found. The first ID that is not
 * found becomes a NullPointerException naming that resource, and the root must be a
 * MaterialCardView for the final cast.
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

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Holds the views of item_wallet_packet_info, one wallet packet card: the cost with its bonuses, or
 * the cost alone. The root card gets the selection stroke.
 */
public final class ItemWalletPacketInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to the card type. It is exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView bonusesText;

  @NonNull
  public final AppCompatTextView packetCost;

  @NonNull
  public final AppCompatTextView packetCostSingle;

  private ItemWalletPacketInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView bonusesText, @NonNull AppCompatTextView packetCost,
      @NonNull AppCompatTextView packetCostSingle) {
    this.rootView = rootView;
    this.bonusesText = bonusesText;
    this.packetCost = packetCost;
    this.packetCostSingle = packetCostSingle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_packet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPacketInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID that was not found,
    // and the two lines after the block turn that ID into the error message.
    missingId: {
      id = R.id.bonusesText;
      AppCompatTextView bonusesText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesText == null) {
        break missingId;
      }

      id = R.id.packetCost;
      AppCompatTextView packetCost = ViewBindings.findChildViewById(rootView, id);
      if (packetCost == null) {
        break missingId;
      }

      id = R.id.packetCostSingle;
      AppCompatTextView packetCostSingle = ViewBindings.findChildViewById(rootView, id);
      if (packetCostSingle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a MaterialCardView throws
      // ClassCastException here instead of the missing-ID error.
      return new ItemWalletPacketInfoBinding((MaterialCardView) rootView, bonusesText, packetCost,
          packetCostSingle);
    }
    // getResourceName turns the int ID into its package:type/name text, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
