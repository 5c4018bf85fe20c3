/*
 * The subcomponents attribute ties ProfileActivitySubcomponent under the component that installs
 * this module. Its factory sits in the injector map keyed by ProfileActivity, and a dispatching
 * injector calls it with the activity to build the subcomponent that injects it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.ProfileModule;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;

/**
 * Registers an injector factory for ProfileActivity in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class CommonModule_BindProfileActivity {
  private CommonModule_BindProfileActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  /**
   * ProfileModule bindings live only in this subcomponent and are not visible to the parent.
   */
  @Subcomponent(modules = {ProfileModule.class})
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {
    }
  }
}
