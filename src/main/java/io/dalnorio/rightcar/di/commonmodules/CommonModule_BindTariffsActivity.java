/*
 * Installing this module attaches TariffsActivitySubcomponent under the installing component. A
 * dispatching injector given a TariffsActivity selects this factory by exact class and creates the
 * subcomponent, which injects the activity using TariffsModule and inherited bindings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.TariffsModule;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;

/**
 * Registers an injector factory for TariffsActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.class)
public abstract class CommonModule_BindTariffsActivity {
  private CommonModule_BindTariffsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TariffsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {TariffsModule.class})
  public interface TariffsActivitySubcomponent extends AndroidInjector<TariffsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TariffsActivity> {
    }
  }
}
