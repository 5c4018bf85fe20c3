/*
 * On injection of a RentResultBottomFragment, a dispatching injector takes this factory by the
 * fragment's exact class and creates a RentResultBottomFragmentSubcomponent holding it. That
 * subcomponent fills the fields from bindings inherited from its parent.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;

/**
 * Registers an injector factory for RentResultBottomFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindRentResultBottomFragment {
  /**
   * Never instantiated; Dagger needs no module instance because every binding here is abstract.
   */
  private CommonModule_BindRentResultBottomFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RentResultBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentResultBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RentResultBottomFragmentSubcomponent extends AndroidInjector<RentResultBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentResultBottomFragment> {
    }
  }
}
