/*
 * Fills the injectable fields of a SubscriptionFragment: injectMembers reads both providers, first
 * hands the DispatchingAndroidInjector to the dagger.android helper, then assigns
 * viewModelFactory. SubscriptionViewModelFactory is declared in this package and builds
 * SubscriptionViewModel from a ProfileRepository and a NotificationRepository.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a SubscriptionFragment.
 */
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionViewModelFactory> viewModelFactoryProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field as given; the bottom sheet injectors in the subscription packages assign the
   * same factory type the same way.
   */
  public static void injectViewModelFactory(SubscriptionFragment instance, SubscriptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
