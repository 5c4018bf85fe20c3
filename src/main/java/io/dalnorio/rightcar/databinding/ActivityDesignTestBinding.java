/*
 * Binds the views of the activity_design_test layout to typed, non-null fields so callers can use
 * them without calling findViewById. Both inflate overloads inflate the layout and then call bind.
 * bind looks up every required child by id in a fixed order. Seven of those ids are wrapped in
 * their own nested binding objects instead of being stored as plain views. If any id is absent,
 * bind stops at the first one, builds nothing and throws a NullPointerException that names the
 * missing resource. The root view must be a FrameLayout, and that is checked only after all
 * lookups succeed.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomMarkerWithLabel;

/**
 * Holds one final reference per id in the layout plus the root. An instance exists only after bind
 * has found every one of them, so no field is ever null and none of them can change after
 * construction.
 */
public final class ActivityDesignTestBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot. It is cast to
   * FrameLayout in bind, so a layout whose root is any other class fails with a ClassCastException
   * once all child lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text views found by the id of the same name, such as R.id.labelMarkerBicycle. Each type is
   * checked only when bind assigns the lookup result to this field's type, so a view of another
   * class under that id fails there with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView labelMarkerBicycle;

  @NonNull
  public final AppCompatTextView labelMarkerBoat;

  @NonNull
  public final AppCompatTextView labelMarkerCar;

  @NonNull
  public final AppCompatTextView labelMarkerCluster;

  @NonNull
  public final AppCompatTextView labelMarkerGeofences;

  @NonNull
  public final AppCompatTextView labelMarkerScooter;

  @NonNull
  public final AppCompatTextView labelMarkerStation;

  @NonNull
  public final AppCompatTextView labelMarkersGarbage;

  /**
   * Image views for the bicycle ids, stored under the same names as their ids. The Test1, Test2
   * and Test3 entries are required like any other, so removing one from the layout makes every
   * bind call throw.
   */
  @NonNull
  public final AppCompatImageView markerBicycleFar;

  @NonNull
  public final AppCompatImageView markerBicycleFull;

  @NonNull
  public final AppCompatImageView markerBicycleFullSelected;

  /**
   * Typed as the project's CustomMarkerWithLabel, so the view in the layout under this id must be
   * that class or a subclass, or bind fails on assignment.
   */
  @NonNull
  public final CustomMarkerWithLabel markerBicycleFullWithLabel;

  @NonNull
  public final AppCompatImageView markerBicycleLow;

  @NonNull
  public final AppCompatImageView markerBicycleLowSelected;

  @NonNull
  public final AppCompatImageView markerBicycleLowTest1;

  @NonNull
  public final AppCompatImageView markerBicycleLowTest2;

  @NonNull
  public final AppCompatImageView markerBicycleLowTest3;

  @NonNull
  public final CustomMarkerWithLabel markerBicycleLowWithLabel;

  @NonNull
  public final AppCompatImageView markerBicycleMiddle;

  @NonNull
  public final AppCompatImageView markerBicycleMiddleSelected;

  @NonNull
  public final AppCompatImageView markerBicycleMiddleTest1;

  @NonNull
  public final AppCompatImageView markerBicycleMiddleTest2;

  @NonNull
  public final CustomMarkerWithLabel markerBicycleMiddleWithLabel;

  @NonNull
  public final AppCompatImageView markerBicycleMuscle;

  @NonNull
  public final AppCompatImageView markerBicycleMuscleSelected;

  @NonNull
  public final AppCompatImageView markerBicycleMuscleTest1;

  @NonNull
  public final AppCompatImageView markerBicycleMuscleTest2;

  @NonNull
  public final CustomMarkerWithLabel markerBicycleMuscleWithLabel;

  @NonNull
  public final AppCompatImageView markerBoat;

  @NonNull
  public final AppCompatImageView markerBoatSelected;

  @NonNull
  public final CustomMarkerWithLabel markerBoatWithLabel;

  @NonNull
  public final AppCompatImageView markerCar;

  @NonNull
  public final AppCompatImageView markerCarSelected;

  @NonNull
  public final CustomMarkerWithLabel markerCarWithLabel;

  @NonNull
  public final CustomMarkerWithLabel markerCarWithLongLabel;

  /**
   * Not a view but a nested binding built by MarkerClusterLayoutBinding.bind over the view whose
   * id is markerCluster. The child views of that included layout are reached through this object.
   */
  @NonNull
  public final MarkerClusterLayoutBinding markerCluster;

  @NonNull
  public final AppCompatImageView markerClusterFar;

  /**
   * Uses a different binding class than markerCluster, so the view under markerClusterSelected is
   * bound by MarkerClusterLayoutSelectedBinding.bind.
   */
  @NonNull
  public final MarkerClusterLayoutSelectedBinding markerClusterSelected;

  /**
   * Same binding class as markerCluster but a separate instance over a different view. Each holds
   * the children of its own subtree, and nothing is shared between the two.
   */
  @NonNull
  public final MarkerClusterLayoutBinding markerClusterTest;

  @NonNull
  public final AppCompatImageView markerGeofenceFillingStation;

  @NonNull
  public final AppCompatImageView markerGeofenceParking;

  @NonNull
  public final AppCompatImageView markerScooterAtDistance;

  @NonNull
  public final AppCompatImageView markerScooterFull;

  @NonNull
  public final AppCompatImageView markerScooterFullSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterFullWithLabel;

  @NonNull
  public final AppCompatImageView markerScooterLow;

  @NonNull
  public final AppCompatImageView markerScooterLowSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterLowWithLabel;

  @NonNull
  public final AppCompatImageView markerScooterMiddle;

  @NonNull
  public final AppCompatImageView markerScooterMiddleSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterMiddleWithLabel;

  @NonNull
  public final AppCompatImageView markerScooterMuscle;

  @NonNull
  public final AppCompatImageView markerScooterMuscleSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterMuscleWithLabel;

  /**
   * The four station fields are nested bindings of four distinct classes. They pair an objects
   * layout and a slots layout, each with a Selected counterpart, and each is built from the view
   * found under the matching id.
   */
  @NonNull
  public final MarkerStationWithObjectsLayoutBinding markerStation;

  @NonNull
  public final MarkerStationWithObjectsLayoutSelectedBinding markerStationSelected;

  @NonNull
  public final MarkerStationWithSlotsLayoutBinding markerStationSlots;

  @NonNull
  public final MarkerStationWithSlotsLayoutSelectedBinding markerStationSlotsSelected;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given
   * without checking it, and the non-null guarantee comes entirely from bind's lookups. Arguments
   * are positional and many share a type, such as AppCompatImageView, so swapping two of them in
   * bind's call would still compile but cross-wire the fields.
   */
  private ActivityDesignTestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView labelMarkerBicycle, @NonNull AppCompatTextView labelMarkerBoat,
      @NonNull AppCompatTextView labelMarkerCar, @NonNull AppCompatTextView labelMarkerCluster,
      @NonNull AppCompatTextView labelMarkerGeofences,
      @NonNull AppCompatTextView labelMarkerScooter, @NonNull AppCompatTextView labelMarkerStation,
      @NonNull AppCompatTextView labelMarkersGarbage,
      @NonNull AppCompatImageView markerBicycleFar, @NonNull AppCompatImageView markerBicycleFull,
      @NonNull AppCompatImageView markerBicycleFullSelected,
      @NonNull CustomMarkerWithLabel markerBicycleFullWithLabel,
      @NonNull AppCompatImageView markerBicycleLow,
      @NonNull AppCompatImageView markerBicycleLowSelected,
      @NonNull AppCompatImageView markerBicycleLowTest1,
      @NonNull AppCompatImageView markerBicycleLowTest2,
      @NonNull AppCompatImageView markerBicycleLowTest3,
      @NonNull CustomMarkerWithLabel markerBicycleLowWithLabel,
      @NonNull AppCompatImageView markerBicycleMiddle,
      @NonNull AppCompatImageView markerBicycleMiddleSelected,
      @NonNull AppCompatImageView markerBicycleMiddleTest1,
      @NonNull AppCompatImageView markerBicycleMiddleTest2,
      @NonNull CustomMarkerWithLabel markerBicycleMiddleWithLabel,
      @NonNull AppCompatImageView markerBicycleMuscle,
      @NonNull AppCompatImageView markerBicycleMuscleSelected,
      @NonNull AppCompatImageView markerBicycleMuscleTest1,
      @NonNull AppCompatImageView markerBicycleMuscleTest2,
      @NonNull CustomMarkerWithLabel markerBicycleMuscleWithLabel,
      @NonNull AppCompatImageView markerBoat, @NonNull AppCompatImageView markerBoatSelected,
      @NonNull CustomMarkerWithLabel markerBoatWithLabel, @NonNull AppCompatImageView markerCar,
      @NonNull AppCompatImageView markerCarSelected,
      @NonNull CustomMarkerWithLabel markerCarWithLabel,
      @NonNull CustomMarkerWithLabel markerCarWithLongLabel,
      @NonNull MarkerClusterLayoutBinding markerCluster,
      @NonNull AppCompatImageView markerClusterFar,
      @NonNull MarkerClusterLayoutSelectedBinding markerClusterSelected,
      @NonNull MarkerClusterLayoutBinding markerClusterTest,
      @NonNull AppCompatImageView markerGeofenceFillingStation,
      @NonNull AppCompatImageView markerGeofenceParking,
      @NonNull AppCompatImageView markerScooterAtDistance,
      @NonNull AppCompatImageView markerScooterFull,
      @NonNull AppCompatImageView markerScooterFullSelected,
      @NonNull CustomMarkerWithLabel markerScooterFullWithLabel,
      @NonNull AppCompatImageView markerScooterLow,
      @NonNull AppCompatImageView markerScooterLowSelected,
      @NonNull CustomMarkerWithLabel markerScooterLowWithLabel,
      @NonNull AppCompatImageView markerScooterMiddle,
      @NonNull AppCompatImageView markerScooterMiddleSelected,
      @NonNull CustomMarkerWithLabel markerScooterMiddleWithLabel,
      @NonNull AppCompatImageView markerScooterMuscle,
      @NonNull AppCompatImageView markerScooterMuscleSelected,
      @NonNull CustomMarkerWithLabel markerScooterMuscleWithLabel,
      @NonNull MarkerStationWithObjectsLayoutBinding markerStation,
      @NonNull MarkerStationWithObjectsLayoutSelectedBinding markerStationSelected,
      @NonNull MarkerStationWithSlotsLayoutBinding markerStationSlots,
      @NonNull MarkerStationWithSlotsLayoutSelectedBinding markerStationSlotsSelected) {
    // Plain field assignments in parameter order. Any field added to the class needs a matching
    // parameter, an assignment here and a lookup in bind, or it stays unset.
    this.rootView = rootView;
    this.labelMarkerBicycle = labelMarkerBicycle;
    this.labelMarkerBoat = labelMarkerBoat;
    this.labelMarkerCar = labelMarkerCar;
    this.labelMarkerCluster = labelMarkerCluster;
    this.labelMarkerGeofences = labelMarkerGeofences;
    this.labelMarkerScooter = labelMarkerScooter;
    this.labelMarkerStation = labelMarkerStation;
    this.labelMarkersGarbage = labelMarkersGarbage;
    this.markerBicycleFar = markerBicycleFar;
    this.markerBicycleFull = markerBicycleFull;
    this.markerBicycleFullSelected = markerBicycleFullSelected;
    this.markerBicycleFullWithLabel = markerBicycleFullWithLabel;
    this.markerBicycleLow = markerBicycleLow;
    this.markerBicycleLowSelected = markerBicycleLowSelected;
    this.markerBicycleLowTest1 = markerBicycleLowTest1;
    this.markerBicycleLowTest2 = markerBicycleLowTest2;
    this.markerBicycleLowTest3 = markerBicycleLowTest3;
    this.markerBicycleLowWithLabel = markerBicycleLowWithLabel;
    this.markerBicycleMiddle = markerBicycleMiddle;
    this.markerBicycleMiddleSelected = markerBicycleMiddleSelected;
    this.markerBicycleMiddleTest1 = markerBicycleMiddleTest1;
    this.markerBicycleMiddleTest2 = markerBicycleMiddleTest2;
    this.markerBicycleMiddleWithLabel = markerBicycleMiddleWithLabel;
    this.markerBicycleMuscle = markerBicycleMuscle;
    this.markerBicycleMuscleSelected = markerBicycleMuscleSelected;
    this.markerBicycleMuscleTest1 = markerBicycleMuscleTest1;
    this.markerBicycleMuscleTest2 = markerBicycleMuscleTest2;
    this.markerBicycleMuscleWithLabel = markerBicycleMuscleWithLabel;
    this.markerBoat = markerBoat;
    this.markerBoatSelected = markerBoatSelected;
    this.markerBoatWithLabel = markerBoatWithLabel;
    this.markerCar = markerCar;
    this.markerCarSelected = markerCarSelected;
    this.markerCarWithLabel = markerCarWithLabel;
    this.markerCarWithLongLabel = markerCarWithLongLabel;
    this.markerCluster = markerCluster;
    this.markerClusterFar = markerClusterFar;
    this.markerClusterSelected = markerClusterSelected;
    this.markerClusterTest = markerClusterTest;
    this.markerGeofenceFillingStation = markerGeofenceFillingStation;
    this.markerGeofenceParking = markerGeofenceParking;
    this.markerScooterAtDistance = markerScooterAtDistance;
    this.markerScooterFull = markerScooterFull;
    this.markerScooterFullSelected = markerScooterFullSelected;
    this.markerScooterFullWithLabel = markerScooterFullWithLabel;
    this.markerScooterLow = markerScooterLow;
    this.markerScooterLowSelected = markerScooterLowSelected;
    this.markerScooterLowWithLabel = markerScooterLowWithLabel;
    this.markerScooterMiddle = markerScooterMiddle;
    this.markerScooterMiddleSelected = markerScooterMiddleSelected;
    this.markerScooterMiddleWithLabel = markerScooterMiddleWithLabel;
    this.markerScooterMuscle = markerScooterMuscle;
    this.markerScooterMuscleSelected = markerScooterMuscleSelected;
    this.markerScooterMuscleWithLabel = markerScooterMuscleWithLabel;
    this.markerStation = markerStation;
    this.markerStationSelected = markerStationSelected;
    this.markerStationSlots = markerStationSlots;
    this.markerStationSlotsSelected = markerStationSlotsSelected;
  }

  /**
   * Returns the same FrameLayout on every call. The return type narrows ViewBinding's View to
   * FrameLayout, so callers can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is not in any view hierarchy and the
   * caller has to add or set it themselves. With no parent, the inflater has no container from
   * which to make layout params for the root.
   */
  @NonNull
  public static ActivityDesignTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null, because the addView call below runs on it directly.
   */
  @NonNull
  public static ActivityDesignTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_design_test, parent, false);
    // Attaching is done by hand after inflation. The root is therefore the object returned either
    // way, and bind always searches the freshly inflated tree rather than the whole parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id while attachToParent is true, the root has already been
    // added to the parent and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one this class inflated, such as a view obtained elsewhere
   * that already contains these ids. The search runs below rootView, and the tree is not modified.
   */
  @NonNull
  public static ActivityDesignTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The throw below relies on that. The success path returns from inside the
    // block, so code after the block runs only on failure.
    missingId: {
      // Each step sets id before the lookup. That order matters because the failure message reads
      // id, not the local variable's name.
      id = R.id.labelMarkerBicycle;
      // findChildViewById returns the first matching descendant or null. The result is cast to
      // this local's declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatTextView labelMarkerBicycle = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the whole lookup. Views already found are discarded, and later ids are
      // never checked, so only one missing id is reported per call even if several are absent.
      if (labelMarkerBicycle == null) {
        break missingId;
      }

      id = R.id.labelMarkerBoat;
      AppCompatTextView labelMarkerBoat = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerBoat == null) {
        break missingId;
      }

      id = R.id.labelMarkerCar;
      AppCompatTextView labelMarkerCar = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerCar == null) {
        break missingId;
      }

      id = R.id.labelMarkerCluster;
      AppCompatTextView labelMarkerCluster = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerCluster == null) {
        break missingId;
      }

      id = R.id.labelMarkerGeofences;
      AppCompatTextView labelMarkerGeofences = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerGeofences == null) {
        break missingId;
      }

      id = R.id.labelMarkerScooter;
      AppCompatTextView labelMarkerScooter = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerScooter == null) {
        break missingId;
      }

      id = R.id.labelMarkerStation;
      AppCompatTextView labelMarkerStation = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerStation == null) {
        break missingId;
      }

      id = R.id.labelMarkersGarbage;
      AppCompatTextView labelMarkersGarbage = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkersGarbage == null) {
        break missingId;
      }

      // Lookups follow the same order as the fields. For example, if both markerBicycleFar and
      // markerBoat were absent, id would hold R.id.markerBicycleFar when the break happens, and
      // only that one would be named.
      id = R.id.markerBicycleFar;
      AppCompatImageView markerBicycleFar = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFar == null) {
        break missingId;
      }

      id = R.id.markerBicycleFull;
      AppCompatImageView markerBicycleFull = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFull == null) {
        break missingId;
      }

      id = R.id.markerBicycleFullSelected;
      AppCompatImageView markerBicycleFullSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFullSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleFullWithLabel;
      // CustomMarkerWithLabel lookups go through the same generic call, with the cast to the
      // custom class made when the result is assigned here.
      CustomMarkerWithLabel markerBicycleFullWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFullWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBicycleLow;
      AppCompatImageView markerBicycleLow = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLow == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowSelected;
      AppCompatImageView markerBicycleLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowTest1;
      AppCompatImageView markerBicycleLowTest1 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowTest1 == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowTest2;
      AppCompatImageView markerBicycleLowTest2 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowTest2 == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowTest3;
      AppCompatImageView markerBicycleLowTest3 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowTest3 == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowWithLabel;
      CustomMarkerWithLabel markerBicycleLowWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddle;
      AppCompatImageView markerBicycleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddle == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleSelected;
      AppCompatImageView markerBicycleMiddleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleTest1;
      AppCompatImageView markerBicycleMiddleTest1 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleTest1 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleTest2;
      AppCompatImageView markerBicycleMiddleTest2 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleTest2 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleWithLabel;
      CustomMarkerWithLabel markerBicycleMiddleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscle;
      AppCompatImageView markerBicycleMuscle = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscle == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleSelected;
      AppCompatImageView markerBicycleMuscleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleTest1;
      AppCompatImageView markerBicycleMuscleTest1 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleTest1 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleTest2;
      AppCompatImageView markerBicycleMuscleTest2 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleTest2 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleWithLabel;
      CustomMarkerWithLabel markerBicycleMuscleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBoat;
      AppCompatImageView markerBoat = ViewBindings.findChildViewById(rootView, id);
      if (markerBoat == null) {
        break missingId;
      }

      id = R.id.markerBoatSelected;
      AppCompatImageView markerBoatSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBoatSelected == null) {
        break missingId;
      }

      id = R.id.markerBoatWithLabel;
      CustomMarkerWithLabel markerBoatWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBoatWithLabel == null) {
        break missingId;
      }

      id = R.id.markerCar;
      AppCompatImageView markerCar = ViewBindings.findChildViewById(rootView, id);
      if (markerCar == null) {
        break missingId;
      }

      id = R.id.markerCarSelected;
      AppCompatImageView markerCarSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerCarSelected == null) {
        break missingId;
      }

      id = R.id.markerCarWithLabel;
      CustomMarkerWithLabel markerCarWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerCarWithLabel == null) {
        break missingId;
      }

      id = R.id.markerCarWithLongLabel;
      CustomMarkerWithLabel markerCarWithLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerCarWithLongLabel == null) {
        break missingId;
      }

      id = R.id.markerCluster;
      // Looked up as a plain View because this id marks the root of a nested layout. Only its
      // presence is checked here, before it is handed to the nested binding.
      View markerCluster = ViewBindings.findChildViewById(rootView, id);
      if (markerCluster == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. The nested bind call runs before the remaining
      // ids of this layout are checked, so anything it throws surfaces ahead of a later missing id
      // here.
      MarkerClusterLayoutBinding binding_markerCluster = MarkerClusterLayoutBinding.bind(markerCluster);

      id = R.id.markerClusterFar;
      AppCompatImageView markerClusterFar = ViewBindings.findChildViewById(rootView, id);
      if (markerClusterFar == null) {
        break missingId;
      }

      id = R.id.markerClusterSelected;
      View markerClusterSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerClusterSelected == null) {
        break missingId;
      }
      // Same pattern as markerCluster, using the Selected binding class for the view found under
      // markerClusterSelected.
      MarkerClusterLayoutSelectedBinding binding_markerClusterSelected = MarkerClusterLayoutSelectedBinding.bind(markerClusterSelected);

      id = R.id.markerClusterTest;
      View markerClusterTest = ViewBindings.findChildViewById(rootView, id);
      if (markerClusterTest == null) {
        break missingId;
      }
      // A second MarkerClusterLayoutBinding instance, this one over the view found under
      // markerClusterTest. It is independent of binding_markerCluster.
      MarkerClusterLayoutBinding binding_markerClusterTest = MarkerClusterLayoutBinding.bind(markerClusterTest);

      id = R.id.markerGeofenceFillingStation;
      AppCompatImageView markerGeofenceFillingStation = ViewBindings.findChildViewById(rootView, id);
      if (markerGeofenceFillingStation == null) {
        break missingId;
      }

      id = R.id.markerGeofenceParking;
      AppCompatImageView markerGeofenceParking = ViewBindings.findChildViewById(rootView, id);
      if (markerGeofenceParking == null) {
        break missingId;
      }

      id = R.id.markerScooterAtDistance;
      AppCompatImageView markerScooterAtDistance = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterAtDistance == null) {
        break missingId;
      }

      id = R.id.markerScooterFull;
      AppCompatImageView markerScooterFull = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterFull == null) {
        break missingId;
      }

      id = R.id.markerScooterFullSelected;
      AppCompatImageView markerScooterFullSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterFullSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterFullWithLabel;
      CustomMarkerWithLabel markerScooterFullWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterFullWithLabel == null) {
        break missingId;
      }

      id = R.id.markerScooterLow;
      AppCompatImageView markerScooterLow = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterLow == null) {
        break missingId;
      }

      id = R.id.markerScooterLowSelected;
      AppCompatImageView markerScooterLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterLowSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterLowWithLabel;
      CustomMarkerWithLabel markerScooterLowWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterLowWithLabel == null) {
        break missingId;
      }

      id = R.id.markerScooterMiddle;
      AppCompatImageView markerScooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMiddle == null) {
        break missingId;
      }

      id = R.id.markerScooterMiddleSelected;
      AppCompatImageView markerScooterMiddleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMiddleSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterMiddleWithLabel;
      CustomMarkerWithLabel markerScooterMiddleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMiddleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerScooterMuscle;
      AppCompatImageView markerScooterMuscle = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMuscle == null) {
        break missingId;
      }

      id = R.id.markerScooterMuscleSelected;
      AppCompatImageView markerScooterMuscleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMuscleSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterMuscleWithLabel;
      CustomMarkerWithLabel markerScooterMuscleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMuscleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerStation;
      // The station ids follow the same two-step pattern as the cluster ids: find the view as a
      // plain View, break if it is null, then bind it with the class matching the field type.
      View markerStation = ViewBindings.findChildViewById(rootView, id);
      if (markerStation == null) {
        break missingId;
      }
      // Binds the objects-layout variant; the Selected and slots variants below use their own
      // classes.
      MarkerStationWithObjectsLayoutBinding binding_markerStation = MarkerStationWithObjectsLayoutBinding.bind(markerStation);

      id = R.id.markerStationSelected;
      View markerStationSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerStationSelected == null) {
        break missingId;
      }
      // Selected counterpart of the station binding, built from the view under
      // markerStationSelected.
      MarkerStationWithObjectsLayoutSelectedBinding binding_markerStationSelected = MarkerStationWithObjectsLayoutSelectedBinding.bind(markerStationSelected);

      id = R.id.markerStationSlots;
      View markerStationSlots = ViewBindings.findChildViewById(rootView, id);
      if (markerStationSlots == null) {
        break missingId;
      }
      // Slots variant of the station binding, built from the view under markerStationSlots.
      MarkerStationWithSlotsLayoutBinding binding_markerStationSlots = MarkerStationWithSlotsLayoutBinding.bind(markerStationSlots);

      id = R.id.markerStationSlotsSelected;
      View markerStationSlotsSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerStationSlotsSelected == null) {
        break missingId;
      }
      // Last lookup, so a missing markerStationSlotsSelected is reported only when every id before
      // it exists.
      MarkerStationWithSlotsLayoutSelectedBinding binding_markerStationSlotsSelected = MarkerStationWithSlotsLayoutSelectedBinding.bind(markerStationSlotsSelected);

      // Reached only when every id resolved. The cast of rootView to FrameLayout happens here,
      // after all lookups, and the nested bindings are passed in place of their raw views. The
      // arguments must stay in the constructor's parameter order.
      return new ActivityDesignTestBinding((FrameLayout) rootView, labelMarkerBicycle,
          labelMarkerBoat, labelMarkerCar, labelMarkerCluster, labelMarkerGeofences,
          labelMarkerScooter, labelMarkerStation, labelMarkersGarbage, markerBicycleFar,
          markerBicycleFull, markerBicycleFullSelected, markerBicycleFullWithLabel, markerBicycleLow,
          markerBicycleLowSelected, markerBicycleLowTest1, markerBicycleLowTest2,
          markerBicycleLowTest3, markerBicycleLowWithLabel, markerBicycleMiddle,
          markerBicycleMiddleSelected, markerBicycleMiddleTest1, markerBicycleMiddleTest2,
          markerBicycleMiddleWithLabel, markerBicycleMuscle, markerBicycleMuscleSelected,
          markerBicycleMuscleTest1, markerBicycleMuscleTest2, markerBicycleMuscleWithLabel,
          markerBoat, markerBoatSelected, markerBoatWithLabel, markerCar, markerCarSelected,
          markerCarWithLabel, markerCarWithLongLabel, binding_markerCluster, markerClusterFar,
          binding_markerClusterSelected, binding_markerClusterTest, markerGeofenceFillingStation,
          markerGeofenceParking, markerScooterAtDistance, markerScooterFull,
          markerScooterFullSelected, markerScooterFullWithLabel, markerScooterLow,
          markerScooterLowSelected, markerScooterLowWithLabel, markerScooterMiddle,
          markerScooterMiddleSelected, markerScooterMiddleWithLabel, markerScooterMuscle,
          markerScooterMuscleSelected, markerScooterMuscleWithLabel, binding_markerStation,
          binding_markerStationSelected, binding_markerStationSlots,
          binding_markerStationSlotsSelected);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form of
    // getResourceName. For example, a missing markerBoat yields a name ending in id/markerBoat.
    // getResourceName itself throws if id is not a resource of rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers never receive a
    // partly bound object. The message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
