/*
 * Dagger module that declares a subcomponent for AboutUsActivity and puts that subcomponent's
 * factory into a map under AboutUsActivity.class. When the activity is injected, this factory
 * creates a new subcomponent that combines AboutUsModule with the parent graph and fills the
 * activity's fields.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.AboutUsModule;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;

/**
 * Registers an injector factory for AboutUsActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class CommonModule_BindAboutUsActivity {
  /**
   * Private and empty: Dagger reads only the annotations and never makes an instance.
   */
  private CommonModule_BindAboutUsActivity() {
  }

  /**
   * Adds the subcomponent factory to the map under the activity class; two entries with the same
   * key would fail the Dagger graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Factory builder);

  /**
   * Bindings in AboutUsModule are visible only inside this subcomponent, not to the parent graph.
   */
  @Subcomponent(modules = {AboutUsModule.class})
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsActivity> {
    }
  }
}
