/*
 * Lets LoginPhoneFragment be injected: the installing component becomes parent of the declared
 * subcomponent, whose factory makes an injector for each fragment instance handed to it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment;

/**
 * Registers an injector factory for LoginPhoneFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.class)
public abstract class LoginModule_BindLoginPhoneFragment {
  /**
   * Abstract and privately constructed, so it is never instantiated.
   */
  private LoginModule_BindLoginPhoneFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginPhoneFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment's dependencies must already be bound higher up.
   */
  @Subcomponent
  public interface LoginPhoneFragmentSubcomponent extends AndroidInjector<LoginPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPhoneFragment> {
    }
  }
}
