/*
 * Declares a subcomponent that injects BankCardsListFragment and adds its factory to the
 * class-keyed injector map, so a dispatching injector in the parent component can build it when
 * the fragment is injected.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment;

@dagger.Module(subcomponents = PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.class)
public abstract class PaymentsModule_BindBankCardsListFragment {
  private PaymentsModule_BindBankCardsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BankCardsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankCardsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BankCardsListFragmentSubcomponent extends AndroidInjector<BankCardsListFragment> {
    /**
     * Dagger implements this factory; its create method receives the fragment instance and returns
     * the subcomponent that fills the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardsListFragment> {}
  }
}
