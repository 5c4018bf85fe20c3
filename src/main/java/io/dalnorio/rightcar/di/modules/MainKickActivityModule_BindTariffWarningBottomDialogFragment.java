/*
 * Lets TariffWarningBottomDialogFragment get its dependencies: the injector map yields the Factory
 * under its class, the Factory builds a subcomponent for the given instance, and that subcomponent
 * injects its members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;

/**
 * Registers an injector factory for TariffWarningBottomDialogFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindTariffWarningBottomDialogFragment {
  private MainKickActivityModule_BindTariffWarningBottomDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TariffWarningBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffWarningBottomDialogFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent offers only the fragment instance and the parent
   * component's bindings; each inject call gets a new one.
   */
  @Subcomponent
  public interface TariffWarningBottomDialogFragmentSubcomponent extends AndroidInjector<TariffWarningBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TariffWarningBottomDialogFragment> {
    }
  }
}
