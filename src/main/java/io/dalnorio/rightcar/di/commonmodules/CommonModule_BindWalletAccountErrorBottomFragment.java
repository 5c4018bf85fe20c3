/*
 * WalletAccountErrorBottomFragmentSubcomponent is made a child of the installing component. When a
 * WalletAccountErrorBottomFragment is injected, a dispatching injector takes this factory from the
 * map under the fragment's exact class and creates the child around it, and the child injects it
 * from parent bindings alone.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;

/**
 * Registers an injector factory for WalletAccountErrorBottomFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindWalletAccountErrorBottomFragment {
  private CommonModule_BindWalletAccountErrorBottomFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WalletAccountErrorBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletAccountErrorBottomFragmentSubcomponent.Factory builder);

  /**
   * No modules: everything the fragment needs must come from the parent component.
   */
  @Subcomponent
  public interface WalletAccountErrorBottomFragmentSubcomponent extends AndroidInjector<WalletAccountErrorBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletAccountErrorBottomFragment> {
    }
  }
}
