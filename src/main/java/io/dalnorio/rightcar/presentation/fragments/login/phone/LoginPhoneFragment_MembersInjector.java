/*
 * Fills the two injectable members of a LoginPhoneFragment. Each injectMembers call asks both
 * providers again: first for the Android injector, set through DaggerFragment_MembersInjector,
 * then for the LoginViewModelFactory from the login activity package, set through the static
 * setter.
 */
package io.dalnorio.rightcar.presentation.fragments.login.phone;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a LoginPhoneFragment.
 */
public final class LoginPhoneFragment_MembersInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  public LoginPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginPhoneFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    // The base class member is written before the subclass field. No value is cached between
    // calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The direct write requires viewModelFactory to be non-private in LoginPhoneFragment. Because
   * the method is static, it can be called without an injector instance.
   */
  public static void injectViewModelFactory(LoginPhoneFragment instance, LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
