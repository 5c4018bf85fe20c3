/*
 * Binds a subscription packet tile: a ConstraintLayout root holding a MaterialCardView, amount and
 * label text views, and an icon. Both inflate overloads inflate
 * R.layout.item_subscription_packet_mini_info and pass the root to bind. bind resolves the four
 * children in a fixed order and returns a full binding, or throws naming the first id it could not
 * find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemSubscriptionPacketMiniInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardLayout is a child of the root, not the root itself; getRoot returns the ConstraintLayout
   * around it.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final AppCompatTextView packetAmount;

  @NonNull
  public final AppCompatTextView packetLabel;

  @NonNull
  public final AppCompatImageView theBestChoiceIcon;

  private ItemSubscriptionPacketMiniInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLayout, @NonNull AppCompatTextView packetAmount,
      @NonNull AppCompatTextView packetLabel, @NonNull AppCompatImageView theBestChoiceIcon) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.packetAmount = packetAmount;
    this.packetLabel = packetLabel;
    this.theBestChoiceIcon = theBestChoiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root even when a parent is passed; that
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_subscription_packet_mini_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // cardLayout is checked first and theBestChoiceIcon last. If packetLabel and theBestChoiceIcon
    // are both absent, the error names packetLabel.
    missingId: {
      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.packetAmount;
      AppCompatTextView packetAmount = ViewBindings.findChildViewById(rootView, id);
      if (packetAmount == null) {
        break missingId;
      }

      id = R.id.packetLabel;
      AppCompatTextView packetLabel = ViewBindings.findChildViewById(rootView, id);
      if (packetLabel == null) {
        break missingId;
      }

      id = R.id.theBestChoiceIcon;
      AppCompatImageView theBestChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (theBestChoiceIcon == null) {
        break missingId;
      }

      // All four children exist; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemSubscriptionPacketMiniInfoBinding((ConstraintLayout) rootView, cardLayout,
          packetAmount, packetLabel, theBestChoiceIcon);
    }
    // The failed id becomes its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
