/*
 * Dagger module that declares a subcomponent for BonusesActivity and puts that subcomponent's
 * factory into a map under BonusesActivity.class. When the activity is injected, this factory
 * creates a new subcomponent that combines BonusesModule with the parent graph and fills the
 * activity's fields.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.BonusesModule;
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity;

/**
 * Registers an injector factory for BonusesActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.class)
public abstract class CommonModule_BindBonusesActivity {
  /**
   * Private and empty: Dagger reads only the annotations and never makes an instance.
   */
  private CommonModule_BindBonusesActivity() {
  }

  /**
   * Adds the subcomponent factory to the map under the activity class; two entries with the same
   * key would fail the Dagger graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusesActivitySubcomponent.Factory builder);

  /**
   * Bindings in BonusesModule are visible only inside this subcomponent, not to the parent graph.
   */
  @Subcomponent(modules = {BonusesModule.class})
  public interface BonusesActivitySubcomponent extends AndroidInjector<BonusesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusesActivity> {
    }
  }
}
