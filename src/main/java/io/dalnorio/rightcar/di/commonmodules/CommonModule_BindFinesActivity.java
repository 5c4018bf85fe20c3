/*
 * Installing this module adds FinesActivitySubcomponent as a child of the installing component. A
 * dispatching injector that receives a FinesActivity picks this factory by the activity's exact
 * class and creates that child to inject it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.FinesModule;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;

/**
 * Registers an injector factory for FinesActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindFinesActivity.FinesActivitySubcomponent.class)
public abstract class CommonModule_BindFinesActivity {
  private CommonModule_BindFinesActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FinesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {FinesModule.class})
  public interface FinesActivitySubcomponent extends AndroidInjector<FinesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesActivity> {
    }
  }
}
