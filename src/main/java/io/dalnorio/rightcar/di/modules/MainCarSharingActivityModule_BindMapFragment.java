/*
 * Makes MapFragment injectable through a subcomponent parented by the component installing this
 * module; the class-keyed factory entry is how an inject call for a MapFragment reaches it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment;

/**
 * Registers an injector factory for MapFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindMapFragment {
  private MainCarSharingActivityModule_BindMapFragment() {
  }

  /**
   * Keyed on the exact class, so subclasses of MapFragment find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    /**
     * Inherits create(instance), which binds the fragment in its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {
    }
  }
}
