/*
 * Completes a HelpFragment after creation by writing two values into it, each taken fresh from its
 * provider on every injectMembers call. The DispatchingAndroidInjector goes in through
 * DaggerFragment_MembersInjector before the HelpViewModelFactory is assigned. create and the
 * public constructor build the same object. injectViewModelFactory can also be called alone to set
 * only the factory.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a HelpFragment.
 */
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HelpViewModelFactory> viewModelFactoryProvider;

  public HelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpViewModelFactory> viewModelFactoryProvider) {
    return new HelpFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HelpFragment instance, HelpViewModelFactory viewModelFactory) {
    // This is a plain field write, so HelpFragment has to declare viewModelFactory as non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
