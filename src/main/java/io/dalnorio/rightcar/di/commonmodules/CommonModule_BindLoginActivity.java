/*
 * At inject time a LoginActivity is looked up by its exact class in the injector map. This factory
 * then creates a LoginActivitySubcomponent around it, and that subcomponent fills the activity's
 * fields.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.LoginModule;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;

/**
 * Registers an injector factory for LoginActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class CommonModule_BindLoginActivity {
  private CommonModule_BindLoginActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * LoginModule is visible only within this subcomponent; bindings it declares are not reachable
   * from the parent or from other activities' subcomponents.
   */
  @Subcomponent(modules = {LoginModule.class})
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
