/*
 * Prepares ObjectCarSharingRentInspectionFragment for injection: whichever component installs this
 * module becomes parent of the declared subcomponent, and its factory becomes reachable by the
 * fragment's class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment;

/**
 * Registers an injector factory for ObjectCarSharingRentInspectionFragment in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment.ObjectCarSharingRentInspectionFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment {
  private MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment() {
  }

  /**
   * The body-less Binds method hands the parent-provided subcomponent factory to the map under the
   * wildcard type, so it can sit beside other fragments' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(ObjectCarSharingRentInspectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObjectCarSharingRentInspectionFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own: everything the fragment injects comes from parent bindings.
   */
  @Subcomponent
  public interface ObjectCarSharingRentInspectionFragmentSubcomponent extends AndroidInjector<ObjectCarSharingRentInspectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObjectCarSharingRentInspectionFragment> {
    }
  }
}
