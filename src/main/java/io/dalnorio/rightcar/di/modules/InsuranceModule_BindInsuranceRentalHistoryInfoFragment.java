/*
 * Makes InsuranceRentalHistoryInfoFragment injectable: a component that installs this module owns
 * the declared subcomponent, and injecting a fragment of this class goes through that
 * subcomponent's factory.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment;

/**
 * Registers an injector factory for InsuranceRentalHistoryInfoFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.class)
public abstract class InsuranceModule_BindInsuranceRentalHistoryInfoFragment {
  /**
   * Cannot be instantiated; only its annotations matter.
   */
  private InsuranceModule_BindInsuranceRentalHistoryInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InsuranceRentalHistoryInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceRentalHistoryInfoFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent can inject only what its parent components bind,
   * plus the fragment itself that create supplies.
   */
  @Subcomponent
  public interface InsuranceRentalHistoryInfoFragmentSubcomponent extends AndroidInjector<InsuranceRentalHistoryInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceRentalHistoryInfoFragment> {
    }
  }
}
