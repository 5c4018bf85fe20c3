/*
 * Fills the two injected members of a ChangeEmailFragment from providers: the dagger-android
 * injector for its DaggerFragment base, and the ChangeEmailViewModelFactory that backs its view
 * model. injectMembers calls both providers every time, so whether the same instances are reused
 * depends on how those providers are scoped.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a ChangeEmailFragment.
 */
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChangeEmailViewModelFactory> viewModelFactoryProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangeEmailViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangeEmailViewModelFactory> viewModelFactoryProvider) {
    return new ChangeEmailFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // The base-class injector is written before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory in ChangeEmailFragment cannot be private.
   */
  public static void injectViewModelFactory(ChangeEmailFragment instance, ChangeEmailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
