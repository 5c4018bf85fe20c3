/*
 * Lets ObjectsMultiRentFragment get its dependencies: the Factory stored under its class is asked
 * to create a subcomponent for the given fragment, which then injects that fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment;

/**
 * Registers an injector factory for ObjectsMultiRentFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindObjectsMultiRentFragment {
  private MainKickActivityModule_BindObjectsMultiRentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ObjectsMultiRentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObjectsMultiRentFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it can supply only the fragment passed to its factory and the bindings
   * of the component that installs this module; a new one is built for each injection.
   */
  @Subcomponent
  public interface ObjectsMultiRentFragmentSubcomponent extends AndroidInjector<ObjectsMultiRentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObjectsMultiRentFragment> {
    }
  }
}
