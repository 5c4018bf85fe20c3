/*
 * Installing this module makes RegistrationActivitySubcomponent a child of the installing
 * component. On injection, a dispatching injector finds its factory under RegistrationActivity's
 * exact class and creates the child around the activity, and the child injects it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.RegistrationModule;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;

/**
 * Registers an injector factory for RegistrationActivity in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.class)
public abstract class CommonModule_BindRegistrationActivity {
  private CommonModule_BindRegistrationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Factory builder);

  /**
   * RegistrationModule is part of this subcomponent alone, and a fresh subcomponent is made for
   * each injected activity.
   */
  @Subcomponent(modules = {RegistrationModule.class})
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationActivity> {
    }
  }
}
