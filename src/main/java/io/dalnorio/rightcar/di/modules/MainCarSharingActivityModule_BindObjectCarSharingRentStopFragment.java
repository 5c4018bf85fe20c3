/*
 * Enables injection of ObjectCarSharingRentStopFragment by nesting a subcomponent under the
 * installing component; its factory, found via the fragment class, builds one injector per
 * fragment instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment;

/**
 * Registers an injector factory for ObjectCarSharingRentStopFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment.ObjectCarSharingRentStopFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment {
  private MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment() {
  }

  /**
   * A second map entry keyed on ObjectCarSharingRentStopFragment in the same component would fail
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ObjectCarSharingRentStopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObjectCarSharingRentStopFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ObjectCarSharingRentStopFragmentSubcomponent extends AndroidInjector<ObjectCarSharingRentStopFragment> {
    /**
     * Its create method, inherited, binds the given fragment so the subcomponent can inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObjectCarSharingRentStopFragment> {
    }
  }
}
