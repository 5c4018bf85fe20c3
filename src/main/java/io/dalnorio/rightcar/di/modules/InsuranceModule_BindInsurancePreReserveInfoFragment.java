/*
 * Prepares InsurancePreReserveInfoFragment for injection by declaring a child subcomponent of
 * whichever component installs this module and putting that child's factory into the class-keyed
 * factory map.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment;

/**
 * Registers an injector factory for InsurancePreReserveInfoFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.class)
public abstract class InsuranceModule_BindInsurancePreReserveInfoFragment {
  /**
   * Private constructor on an abstract class: Dagger only reads the declarations, and no instance
   * can be created.
   */
  private InsuranceModule_BindInsurancePreReserveInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InsurancePreReserveInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsurancePreReserveInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InsurancePreReserveInfoFragmentSubcomponent extends AndroidInjector<InsurancePreReserveInfoFragment> {
    /**
     * Its inherited create method binds the passed fragment inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsurancePreReserveInfoFragment> {
    }
  }
}
