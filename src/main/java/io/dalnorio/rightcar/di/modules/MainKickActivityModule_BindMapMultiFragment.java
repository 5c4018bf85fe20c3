/*
 * Lets MapMultiFragment get its dependencies: at inject time the map entry yields the Factory
 * below, whose create call takes the fragment instance and returns a fresh subcomponent that then
 * fills the fragment's injected members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment;

/**
 * Registers an injector factory for MapMultiFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindMapMultiFragment {
  /**
   * Dagger reads this module only for its annotations and needs no instance of it, since its one
   * method is abstract.
   */
  private MainKickActivityModule_BindMapMultiFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MapMultiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapMultiFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapMultiFragmentSubcomponent extends AndroidInjector<MapMultiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapMultiFragment> {
    }
  }
}
