/*
 * Binds object_info_bicycle_view, a ConstraintLayout holding eight required children: two
 * MaterialCardViews, two AppCompatImageViews and four AppCompatTextViews. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and passes it to bind. bind resolves the
 * children one by one in alphabetical order of their field names. It either returns a holder with
 * all eight references set or throws NullPointerException naming the first id not found. Fields
 * are final and public, so callers read the views directly after binding.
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

public final class ObjectInfoBicycleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four objectInfoBattery fields and the four other objectInfo fields each match an id of the
   * same name in R.id. Renaming one in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final MaterialCardView objectInfoBatteryCard;

  @NonNull
  public final AppCompatImageView objectInfoBatteryImage;

  @NonNull
  public final AppCompatTextView objectInfoBatteryPercent;

  @NonNull
  public final AppCompatTextView objectInfoBatteryTime;

  @NonNull
  public final AppCompatImageView objectInfoImage;

  @NonNull
  public final AppCompatTextView objectInfoName;

  @NonNull
  public final AppCompatTextView objectInfoNumber;

  @NonNull
  public final MaterialCardView objectInfoNumberCard;

  /**
   * Parameter order must match the argument order in bind. The four AppCompatTextView parameters,
   * and likewise the two card and two image parameters, share types. Swapping two of them would
   * compile but put views under the wrong fields.
   */
  private ObjectInfoBicycleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView objectInfoBatteryCard,
      @NonNull AppCompatImageView objectInfoBatteryImage,
      @NonNull AppCompatTextView objectInfoBatteryPercent,
      @NonNull AppCompatTextView objectInfoBatteryTime,
      @NonNull AppCompatImageView objectInfoImage,
      @NonNull AppCompatTextView objectInfoName,
      @NonNull AppCompatTextView objectInfoNumber,
      @NonNull MaterialCardView objectInfoNumberCard) {
    this.rootView = rootView;
    this.objectInfoBatteryCard = objectInfoBatteryCard;
    this.objectInfoBatteryImage = objectInfoBatteryImage;
    this.objectInfoBatteryPercent = objectInfoBatteryPercent;
    this.objectInfoBatteryTime = objectInfoBatteryTime;
    this.objectInfoImage = objectInfoImage;
    this.objectInfoName = objectInfoName;
    this.objectInfoNumber = objectInfoNumber;
    this.objectInfoNumberCard = objectInfoNumberCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectInfoBicycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectInfoBicycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent supplies layout params for the root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.object_info_bicycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectInfoBicycleViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order of the assignments below. The first null breaks out with id
    // still set to that lookup. For example, if objectInfoName and objectInfoNumberCard are both
    // missing, objectInfoNumber and objectInfoNumberCard are never searched and only
    // objectInfoName is reported.
    missingId: {
      id = R.id.objectInfoBatteryCard;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException rather than the missing-id error.
      MaterialCardView objectInfoBatteryCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryCard == null) {
        break missingId;
      }

      id = R.id.objectInfoBatteryImage;
      AppCompatImageView objectInfoBatteryImage = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryImage == null) {
        break missingId;
      }

      id = R.id.objectInfoBatteryPercent;
      AppCompatTextView objectInfoBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryPercent == null) {
        break missingId;
      }

      id = R.id.objectInfoBatteryTime;
      AppCompatTextView objectInfoBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBatteryTime == null) {
        break missingId;
      }

      id = R.id.objectInfoImage;
      AppCompatImageView objectInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoImage == null) {
        break missingId;
      }

      id = R.id.objectInfoName;
      AppCompatTextView objectInfoName = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoName == null) {
        break missingId;
      }

      id = R.id.objectInfoNumber;
      AppCompatTextView objectInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoNumber == null) {
        break missingId;
      }

      id = R.id.objectInfoNumberCard;
      MaterialCardView objectInfoNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoNumberCard == null) {
        break missingId;
      }

      // Only after all eight children are found is rootView cast to ConstraintLayout. A root of
      // any other type throws ClassCastException here.
      return new ObjectInfoBicycleViewBinding((ConstraintLayout) rootView, objectInfoBatteryCard,
          objectInfoBatteryImage, objectInfoBatteryPercent, objectInfoBatteryTime, objectInfoImage,
          objectInfoName, objectInfoNumber, objectInfoNumberCard);
    }
    // getResourceName yields package:type/entry, so the message ends with id/ followed by the
    // failing field's id name, such as id/objectInfoBatteryTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
