/*
 * A dispatching injector maps an InsuranceActivity's exact class to this factory, calls create
 * with the activity and lets the resulting InsuranceActivitySubcomponent inject it. A subclass of
 * the activity finds no entry under this key.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.InsuranceModule;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;

/**
 * Registers an injector factory for InsuranceActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.class)
public abstract class CommonModule_BindInsuranceActivity {
  private CommonModule_BindInsuranceActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(InsuranceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceActivitySubcomponent.Factory builder);

  /**
   * InsuranceModule's bindings join the parent's only within this subcomponent, which is built
   * again for each injection.
   */
  @Subcomponent(modules = {InsuranceModule.class})
  public interface InsuranceActivitySubcomponent extends AndroidInjector<InsuranceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceActivity> {
    }
  }
}
