/*
 * Making LocalizationActivitySubcomponent a child of the installing component lets it inject a
 * LocalizationActivity from the parent's bindings alone, as it adds no modules. The map entry is
 * how a dispatching injector reaches its factory by the activity's class.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;

/**
 * Registers an injector factory for LocalizationActivity in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.class)
public abstract class CommonModule_BindLocalizationActivity {
  private CommonModule_BindLocalizationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LocalizationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocalizationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LocalizationActivitySubcomponent extends AndroidInjector<LocalizationActivity> {
    /**
     * create(activity), inherited from AndroidInjector.Factory, binds the activity itself into the
     * new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalizationActivity> {
    }
  }
}
