/*
 * For each WalletAutoFillUpErrorBottomFragment injected, a dispatching injector finds this factory
 * under the fragment's exact class and calls create. This builds a
 * WalletAutoFillUpErrorBottomFragmentSubcomponent that holds the fragment and injects it from
 * bindings its parent supplies.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;

/**
 * Registers an injector factory for WalletAutoFillUpErrorBottomFragment in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindWalletAutoFillUpErrorBottomFragment {
  /**
   * Private and empty, since Dagger only reads the abstract binding and nested declarations and
   * never instantiates this module.
   */
  private CommonModule_BindWalletAutoFillUpErrorBottomFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WalletAutoFillUpErrorBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WalletAutoFillUpErrorBottomFragmentSubcomponent extends AndroidInjector<WalletAutoFillUpErrorBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletAutoFillUpErrorBottomFragment> {
    }
  }
}
