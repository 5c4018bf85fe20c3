/*
 * Wires ChangeEmailFragment into Dagger's Android injection by pairing a subcomponent for that
 * fragment with a map entry that sends injection requests for that class to the subcomponent's
 * factory.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so
 * the fragment can use that parent's bindings.
 */
@dagger.Module(subcomponents = ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.class)
public abstract class ProfileModule_BindChangeEmailFragment {
  private ProfileModule_BindChangeEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeEmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> {}
  }
}
