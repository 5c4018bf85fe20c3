/*
 * Connects RentStartCommonInstructionsFragment to Dagger's Android injection. The module declares
 * a subcomponent for the fragment and binds that subcomponent's factory under the fragment's class
 * key, so the dispatching injector can find it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartCommonInstructionsFragment;

@dagger.Module(subcomponents = RentStartModule_BindCommonInstructionsRentStartFragment.RentStartCommonInstructionsFragmentSubcomponent.class)
public abstract class RentStartModule_BindCommonInstructionsRentStartFragment {
  private RentStartModule_BindCommonInstructionsRentStartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RentStartCommonInstructionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentStartCommonInstructionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RentStartCommonInstructionsFragmentSubcomponent extends AndroidInjector<RentStartCommonInstructionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentStartCommonInstructionsFragment> {}
  }
}
