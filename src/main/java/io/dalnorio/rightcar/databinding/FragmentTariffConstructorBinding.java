/*
 * Binds the views of the fragment_tariff_constructor layout to typed final fields, so callers
 * reach them without doing their own id lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required view by id beneath the root and wraps the included toolbar in
 * its own binding. It throws with the resource name of the first view it cannot find, so an
 * instance exists only after every lookup has succeeded.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentTariffConstructorBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns; bind fills this field and root from the
   * same cast, so the two always hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView constructorMileageLabel;

  @NonNull
  public final RecyclerView constructorMileageRV;

  @NonNull
  public final AppCompatTextView constructorTimesLabel;

  @NonNull
  public final RecyclerView constructorTimesRV;

  @NonNull
  public final MaterialButton reserveBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView tariffConstructorSomeDescriptionCard;

  @NonNull
  public final AppCompatTextView tariffConstructorSomeDescriptionText;

  @NonNull
  public final AppCompatTextView tariffFreeReserveDescription;

  @NonNull
  public final AppCompatTextView tariffFullAmount;

  @NonNull
  public final AppCompatTextView tariffOverrunDescription;

  /**
   * Holds a binding for the included toolbar rather than a plain view; bind builds it from the
   * view found under R.id.toolbarMain.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  /**
   * Only bind calls this, passing values by position; six parameters share the type
   * AppCompatTextView, so swapping two of them here or in the call still compiles but puts the
   * wrong view in a field.
   */
  private FragmentTariffConstructorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView constructorMileageLabel, @NonNull RecyclerView constructorMileageRV,
      @NonNull AppCompatTextView constructorTimesLabel, @NonNull RecyclerView constructorTimesRV,
      @NonNull MaterialButton reserveBtn, @NonNull ConstraintLayout root,
      @NonNull MaterialCardView tariffConstructorSomeDescriptionCard,
      @NonNull AppCompatTextView tariffConstructorSomeDescriptionText,
      @NonNull AppCompatTextView tariffFreeReserveDescription,
      @NonNull AppCompatTextView tariffFullAmount,
      @NonNull AppCompatTextView tariffOverrunDescription,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.constructorMileageLabel = constructorMileageLabel;
    this.constructorMileageRV = constructorMileageRV;
    this.constructorTimesLabel = constructorTimesLabel;
    this.constructorTimesRV = constructorTimesRV;
    this.reserveBtn = reserveBtn;
    this.root = root;
    this.tariffConstructorSomeDescriptionCard = tariffConstructorSomeDescriptionCard;
    this.tariffConstructorSomeDescriptionText = tariffConstructorSomeDescriptionText;
    this.tariffFreeReserveDescription = tariffFreeReserveDescription;
    this.tariffFullAmount = tariffFullAmount;
    this.tariffOverrunDescription = tariffOverrunDescription;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Narrows the View type that ViewBinding declares to ConstraintLayout, so callers can use it as
   * one without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached, and its layout_ attributes have no parent to
   * build layout params from, so the caller must attach it and give it params.
   */
  @NonNull
  public static FragmentTariffConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the layout's root, and bind would then search and cast the wrong view;
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_tariff_constructor, parent, false);
    // Adding the view by hand gives the same attachment as inflating with attachToRoot true;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any code, provided it is a ConstraintLayout holding every required
   * id beneath it; otherwise it throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentTariffConstructorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // order of checks decides which view is reported, e.g. with both reserveBtn and
      // tariffFullAmount absent, the message names reserveBtn.
      id = R.id.constructorMileageLabel;
      AppCompatTextView constructorMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (constructorMileageLabel == null) {
        break missingId;
      }

      id = R.id.constructorMileageRV;
      RecyclerView constructorMileageRV = ViewBindings.findChildViewById(rootView, id);
      if (constructorMileageRV == null) {
        break missingId;
      }

      id = R.id.constructorTimesLabel;
      AppCompatTextView constructorTimesLabel = ViewBindings.findChildViewById(rootView, id);
      if (constructorTimesLabel == null) {
        break missingId;
      }

      id = R.id.constructorTimesRV;
      RecyclerView constructorTimesRV = ViewBindings.findChildViewById(rootView, id);
      if (constructorTimesRV == null) {
        break missingId;
      }

      id = R.id.reserveBtn;
      MaterialButton reserveBtn = ViewBindings.findChildViewById(rootView, id);
      if (reserveBtn == null) {
        break missingId;
      }

      // root is not looked up: it is the passed view itself, so it can never be missing, only of
      // the wrong type, which fails here after the first five lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tariffConstructorSomeDescriptionCard;
      MaterialCardView tariffConstructorSomeDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (tariffConstructorSomeDescriptionCard == null) {
        break missingId;
      }

      id = R.id.tariffConstructorSomeDescriptionText;
      AppCompatTextView tariffConstructorSomeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tariffConstructorSomeDescriptionText == null) {
        break missingId;
      }

      id = R.id.tariffFreeReserveDescription;
      AppCompatTextView tariffFreeReserveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffFreeReserveDescription == null) {
        break missingId;
      }

      id = R.id.tariffFullAmount;
      AppCompatTextView tariffFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tariffFullAmount == null) {
        break missingId;
      }

      id = R.id.tariffOverrunDescription;
      AppCompatTextView tariffOverrunDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffOverrunDescription == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // Fetched as a plain View because it is an included layout; its binding is built on the next
      // line and stored in place of the view.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      // rootView is cast again for the private field, which gives the same object already held in
      // root.
      return new FragmentTariffConstructorBinding((ConstraintLayout) rootView, constructorMileageLabel,
          constructorMileageRV, constructorTimesLabel, constructorTimesRV, reserveBtn, root,
          tariffConstructorSomeDescriptionCard, tariffConstructorSomeDescriptionText,
          tariffFreeReserveDescription, tariffFullAmount, tariffOverrunDescription,
          binding_toolbarMain);
    }
    // Turns the numeric id into its full resource name, for example
    // "io.dalnorio.rightcar:id/reserveBtn", so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
