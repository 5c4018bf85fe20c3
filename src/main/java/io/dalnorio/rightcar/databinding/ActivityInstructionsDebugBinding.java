/*
 * Binds the activity_instructions_debug layout, a ConstraintLayout root holding two radio groups
 * of options (lock types and vehicle types), their labels, a button and an included toolbar.
 * inflate creates the tree and passes it to bind, which looks up every required child by id and
 * wraps the toolbar in its own ToolbarSimpleLayoutBinding. Every field is final and set once in
 * the private constructor, so a binding always reflects the tree it was built from. A missing
 * child is reported by its resource name instead of producing a partial binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ActivityInstructionsDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton lockTypeDummyRB;

  @NonNull
  public final AppCompatRadioButton lockTypeElectricRB;

  @NonNull
  public final AppCompatTextView lockTypeLabel;

  @NonNull
  public final AppCompatRadioButton lockTypeMechanicRB;

  @NonNull
  public final RadioGroup lockTypeRadioGroup;

  @NonNull
  public final AppCompatRadioButton lockTypeStationRB;

  @NonNull
  public final AppCompatRadioButton lockTypeVirtualStationRB;

  @NonNull
  public final MaterialButton openInstructionsActivity;

  /**
   * Binding of the included toolbar layout; views inside it are reached through this nested
   * object, not as fields here.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbar;

  @NonNull
  public final AppCompatRadioButton vehicleBicycleRB;

  @NonNull
  public final AppCompatRadioButton vehicleBoatRB;

  @NonNull
  public final AppCompatRadioButton vehicleScooterRB;

  @NonNull
  public final AppCompatTextView vehicleTypeLabel;

  @NonNull
  public final RadioGroup vehicleTypeRadioGroup;

  /**
   * Private, so instances come only from bind, after each of the fourteen child lookups has
   * succeeded.
   */
  private ActivityInstructionsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton lockTypeDummyRB,
      @NonNull AppCompatRadioButton lockTypeElectricRB,
      @NonNull AppCompatTextView lockTypeLabel,
      @NonNull AppCompatRadioButton lockTypeMechanicRB,
      @NonNull RadioGroup lockTypeRadioGroup, @NonNull AppCompatRadioButton lockTypeStationRB,
      @NonNull AppCompatRadioButton lockTypeVirtualStationRB,
      @NonNull MaterialButton openInstructionsActivity,
      @NonNull ToolbarSimpleLayoutBinding toolbar,
      @NonNull AppCompatRadioButton vehicleBicycleRB,
      @NonNull AppCompatRadioButton vehicleBoatRB,
      @NonNull AppCompatRadioButton vehicleScooterRB,
      @NonNull AppCompatTextView vehicleTypeLabel,
      @NonNull RadioGroup vehicleTypeRadioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.lockTypeDummyRB = lockTypeDummyRB;
    this.lockTypeElectricRB = lockTypeElectricRB;
    this.lockTypeLabel = lockTypeLabel;
    this.lockTypeMechanicRB = lockTypeMechanicRB;
    this.lockTypeRadioGroup = lockTypeRadioGroup;
    this.lockTypeStationRB = lockTypeStationRB;
    this.lockTypeVirtualStationRB = lockTypeVirtualStationRB;
    this.openInstructionsActivity = openInstructionsActivity;
    this.toolbar = toolbar;
    this.vehicleBicycleRB = vehicleBicycleRB;
    this.vehicleBoatRB = vehicleBoatRB;
    this.vehicleScooterRB = vehicleScooterRB;
    this.vehicleTypeLabel = vehicleTypeLabel;
    this.vehicleTypeRadioGroup = vehicleTypeRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params while attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.activity_instructions_debug, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing each id below. Otherwise it ends
   * in a ClassCastException or the NullPointerException thrown after the block.
   */
  @NonNull
  public static ActivityInstructionsDebugBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // The return sits inside the block, so the code after the block runs only when a lookup broke
    // out.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before missing ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if both
      // lockTypeDummyRB and vehicleBoatRB are absent, only lockTypeDummyRB is named in the error.
      id = R.id.lockTypeDummyRB;
      AppCompatRadioButton lockTypeDummyRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeDummyRB == null) {
        break missingId;
      }

      id = R.id.lockTypeElectricRB;
      AppCompatRadioButton lockTypeElectricRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeElectricRB == null) {
        break missingId;
      }

      id = R.id.lockTypeLabel;
      AppCompatTextView lockTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeLabel == null) {
        break missingId;
      }

      id = R.id.lockTypeMechanicRB;
      AppCompatRadioButton lockTypeMechanicRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeMechanicRB == null) {
        break missingId;
      }

      id = R.id.lockTypeRadioGroup;
      RadioGroup lockTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.lockTypeStationRB;
      AppCompatRadioButton lockTypeStationRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeStationRB == null) {
        break missingId;
      }

      id = R.id.lockTypeVirtualStationRB;
      AppCompatRadioButton lockTypeVirtualStationRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeVirtualStationRB == null) {
        break missingId;
      }

      id = R.id.openInstructionsActivity;
      MaterialButton openInstructionsActivity = ViewBindings.findChildViewById(rootView, id);
      if (openInstructionsActivity == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is first found as a plain View and null-checked
      // here.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and may throw its own exception, before
      // the vehicle lookups below run.
      ToolbarSimpleLayoutBinding binding_toolbar = ToolbarSimpleLayoutBinding.bind(toolbar);

      id = R.id.vehicleBicycleRB;
      AppCompatRadioButton vehicleBicycleRB = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBicycleRB == null) {
        break missingId;
      }

      id = R.id.vehicleBoatRB;
      AppCompatRadioButton vehicleBoatRB = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBoatRB == null) {
        break missingId;
      }

      id = R.id.vehicleScooterRB;
      AppCompatRadioButton vehicleScooterRB = ViewBindings.findChildViewById(rootView, id);
      if (vehicleScooterRB == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLabel;
      AppCompatTextView vehicleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLabel == null) {
        break missingId;
      }

      id = R.id.vehicleTypeRadioGroup;
      RadioGroup vehicleTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeRadioGroup == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; each argument is a non-null view or the
      // nested toolbar binding.
      return new ActivityInstructionsDebugBinding((ConstraintLayout) rootView, container,
          lockTypeDummyRB, lockTypeElectricRB, lockTypeLabel, lockTypeMechanicRB,
          lockTypeRadioGroup, lockTypeStationRB, lockTypeVirtualStationRB, openInstructionsActivity,
          binding_toolbar, vehicleBicycleRB, vehicleBoatRB, vehicleScooterRB, vehicleTypeLabel,
          vehicleTypeRadioGroup);
    }
    // id still holds the id that was being looked up when the block broke out. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying its resource name, rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
