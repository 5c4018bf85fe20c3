/*
 * When a FaqActivity is injected, a dispatching injector takes this factory from the map by the
 * activity's exact class. It creates a fresh FaqActivitySubcomponent around that instance and runs
 * its members injection.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.FaqModule;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;

/**
 * Registers an injector factory for FaqActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindFaqActivity.FaqActivitySubcomponent.class)
public abstract class CommonModule_BindFaqActivity {
  private CommonModule_BindFaqActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqActivitySubcomponent.Factory builder);

  /**
   * FaqModule is installed here, so its bindings are visible only inside this subcomponent, not to
   * the parent or to sibling subcomponents.
   */
  @Subcomponent(modules = {FaqModule.class})
  public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqActivity> {
    }
  }
}
