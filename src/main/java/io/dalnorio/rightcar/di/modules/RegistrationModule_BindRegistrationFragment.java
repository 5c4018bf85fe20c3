/*
 * Lets RegistrationFragment get its dependencies: the Factory under its class creates a
 * subcomponent for the fragment, and that subcomponent injects the fragment's members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment;

/**
 * Registers an injector factory for RegistrationFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.class)
public abstract class RegistrationModule_BindRegistrationFragment {
  private RegistrationModule_BindRegistrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own it offers only the fragment instance and its parent component's
   * bindings; a fresh one is built per injection.
   */
  @Subcomponent
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
    }
  }
}
