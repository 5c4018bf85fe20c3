/*
 * Lets Billing3dsFragment get its dependencies through a subcomponent that the Factory registered
 * under its class creates for each fragment instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment;

/**
 * Registers an injector factory for Billing3dsFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.class)
public abstract class PaymentsModule_BindBilling3dsFragment {
  private PaymentsModule_BindBilling3dsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(Billing3dsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Billing3dsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface Billing3dsFragmentSubcomponent extends AndroidInjector<Billing3dsFragment> {
    /**
     * Its inherited create takes the fragment and binds it inside the new subcomponent; the
     * returned injector is then applied to that same fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Billing3dsFragment> {
    }
  }
}
