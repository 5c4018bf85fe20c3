/*
 * Injects a LocalizationActivity, which takes only an Android injector and a view model factory.
 * There is no navigation controller here, unlike the history screens. injectMembers reads both
 * providers when it runs. It stores the Android injector through the DaggerAppCompatActivity
 * helper and the factory through injectViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.activities.localization;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LocalizationActivity_MembersInjector implements MembersInjector<LocalizationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalizationViewModelFactory> viewModelFactoryProvider;

  public LocalizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalizationViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocalizationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalizationViewModelFactory> viewModelFactoryProvider) {
    return new LocalizationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocalizationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The factory field is set after the base-class injector. The static setter writes the
    // activity's viewModelFactory field directly, with no null check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LocalizationActivity instance, LocalizationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
