/*
 * Dagger module that declares a subcomponent for BankCardErrorBottomFragment and puts its factory
 * into a map under BankCardErrorBottomFragment.class. The subcomponent lists no modules, so
 * everything the fragment needs to be injected must come from the parent graph that installs this
 * module.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;

/**
 * Registers an injector factory for BankCardErrorBottomFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindBankCardErrorBottomFragment {
  /**
   * Private and empty: the class is read only for its annotations and is never instantiated.
   */
  private CommonModule_BindBankCardErrorBottomFragment() {
  }

  /**
   * The factory goes into the map under the fragment's class; a second entry with that key would
   * fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(BankCardErrorBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankCardErrorBottomFragmentSubcomponent.Factory builder);

  /**
   * With no modules, this subcomponent adds no bindings of its own.
   */
  @Subcomponent
  public interface BankCardErrorBottomFragmentSubcomponent extends AndroidInjector<BankCardErrorBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardErrorBottomFragment> {
    }
  }
}
