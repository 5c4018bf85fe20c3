/*
 * Fills the injectable fields of a RegistrationFragment after it is created. The injector is built
 * once from two providers, and each injectMembers call pulls one value from each provider and
 * writes it into the fragment. The Android injector is set through the dagger.android helper
 * before the view model factory is assigned, so both are in place once injectMembers returns.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a RegistrationFragment.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationViewModelFactory> viewModelFactoryProvider;

  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Pulled from the provider on every call, so whether fragments share an instance depends on
    // the provider's scope, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be assigned without building an injector; the value is written as
   * given, with no null check.
   */
  public static void injectViewModelFactory(RegistrationFragment instance, RegistrationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
