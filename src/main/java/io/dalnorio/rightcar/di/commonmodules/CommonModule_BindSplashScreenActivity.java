/*
 * When a SplashScreenActivity is injected, a dispatching injector looks up this factory by the
 * activity's exact class and creates a SplashScreenActivitySubcomponent around it. The
 * subcomponent injects the activity using only bindings from the parent.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;

/**
 * Registers an injector factory for SplashScreenActivity in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class CommonModule_BindSplashScreenActivity {
  private CommonModule_BindSplashScreenActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    /**
     * create(activity) comes from AndroidInjector.Factory and makes the activity itself available
     * as a binding in the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
    }
  }
}
