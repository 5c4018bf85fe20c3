/*
 * Lets TariffConstructorFragment get its dependencies through a subcomponent that the Factory
 * under its class builds per fragment instance, which then injects it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment;

/**
 * Registers an injector factory for TariffConstructorFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.class)
public abstract class TariffsModule_BindTariffConstructorFragment {
  private TariffsModule_BindTariffConstructorFragment() {
  }

  /**
   * Never called; Dagger stores the parameter, the subcomponent Factory, as the value under this
   * key, and a second entry for the same class in one component's map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TariffConstructorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffConstructorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TariffConstructorFragmentSubcomponent extends AndroidInjector<TariffConstructorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TariffConstructorFragment> {
    }
  }
}
