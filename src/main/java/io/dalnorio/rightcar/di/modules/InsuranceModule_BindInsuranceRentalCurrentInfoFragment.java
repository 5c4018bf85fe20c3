/*
 * Gives InsuranceRentalCurrentInfoFragment a member injector: the subcomponent is parented by the
 * installing component, and its factory is what the class-keyed lookup returns for this fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment;

/**
 * Registers an injector factory for InsuranceRentalCurrentInfoFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.class)
public abstract class InsuranceModule_BindInsuranceRentalCurrentInfoFragment {
  private InsuranceModule_BindInsuranceRentalCurrentInfoFragment() {
  }

  /**
   * Binds has no body; Dagger uses the parent's factory for the subcomponent as the map value,
   * typed with a wildcard so it fits beside other fragments' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(InsuranceRentalCurrentInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceRentalCurrentInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InsuranceRentalCurrentInfoFragmentSubcomponent extends AndroidInjector<InsuranceRentalCurrentInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceRentalCurrentInfoFragment> {
    }
  }
}
