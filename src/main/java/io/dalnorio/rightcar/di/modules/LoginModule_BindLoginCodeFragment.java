/*
 * Lets the installing component inject LoginCodeFragment through a child subcomponent whose
 * factory the dispatching lookup finds by the fragment's class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment;

/**
 * Registers an injector factory for LoginCodeFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.class)
public abstract class LoginModule_BindLoginCodeFragment {
  private LoginModule_BindLoginCodeFragment() {
  }

  /**
   * Duplicating this class key in one component's map fails the build; the wildcard type lets this
   * factory sit beside others.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginCodeFragmentSubcomponent extends AndroidInjector<LoginCodeFragment> {
    /**
     * create binds the fragment inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginCodeFragment> {
    }
  }
}
