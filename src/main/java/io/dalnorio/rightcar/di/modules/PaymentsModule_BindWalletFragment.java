/*
 * Lets WalletFragment get its dependencies through a per-instance subcomponent made by the Factory
 * stored under the fragment's class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment;

/**
 * Registers an injector factory for WalletFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.class)
public abstract class PaymentsModule_BindWalletFragment {
  private PaymentsModule_BindWalletFragment() {
  }

  /**
   * Dagger stores the parameter, the subcomponent's Factory, as the map value under this key; a
   * second entry for the same key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletFragment> {
    }
  }
}
