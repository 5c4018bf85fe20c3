/*
 * Registers ProfileFragment with Dagger's Android injection: the fragment's class maps to the
 * factory of a subcomponent that is created for each injection request.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment;

@dagger.Module(subcomponents = ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileModule_BindProfileFragment {
  private ProfileModule_BindProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * Because it extends AndroidInjector for a single type, this subcomponent can inject only
   * ProfileFragment instances.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
