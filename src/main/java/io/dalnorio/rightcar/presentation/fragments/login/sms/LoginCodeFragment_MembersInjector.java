/*
 * Fills the two injectable members of a LoginCodeFragment. Each injectMembers call asks both
 * providers again: first for the Android injector, set through DaggerFragment_MembersInjector,
 * then for the LoginViewModelFactory from the login activity package, set through the static
 * setter.
 */
package io.dalnorio.rightcar.presentation.fragments.login.sms;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a LoginCodeFragment.
 */
public final class LoginCodeFragment_MembersInjector implements MembersInjector<LoginCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  public LoginCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginCodeFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginCodeFragment instance) {
    // The base class member is written before the subclass field. No value is cached between
    // calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The direct write requires viewModelFactory to be non-private in LoginCodeFragment. Because the
   * method is static, it can be called without an injector instance.
   */
  public static void injectViewModelFactory(LoginCodeFragment instance, LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
