/*
 * Lets Dagger's Android injection reach BankCardAddingFragment: the module declares a subcomponent
 * for the fragment and puts that subcomponent's factory in a map keyed by the fragment's class,
 * where the dispatching injector looks it up.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingFragment;

@dagger.Module(subcomponents = PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.class)
public abstract class PaymentsModule_BindBankCardAddingFragment {
  private PaymentsModule_BindBankCardAddingFragment() {}

  /**
   * A second binding into the same map under this class key would make the Dagger build fail with
   * a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(BankCardAddingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankCardAddingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BankCardAddingFragmentSubcomponent extends AndroidInjector<BankCardAddingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardAddingFragment> {}
  }
}
