/*
 * Fills a PushNotificationDetailFragment's injected fields. injectMembers sets the Android
 * injector inherited from DaggerFragment, then stores the assisted
 * PushNotificationDetailViewModelFactory.Factory in viewModelInnerFactory. The fragment later
 * needs that factory to supply the notification id, which the graph alone cannot provide.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a
 * PushNotificationDetailFragment.
 */
public final class PushNotificationDetailFragment_MembersInjector implements MembersInjector<PushNotificationDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PushNotificationDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public PushNotificationDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<PushNotificationDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new PushNotificationDetailFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  /**
   * Runs the DaggerFragment injection before the subclass field; both providers are queried again
   * on each call.
   */
  @Override
  public void injectMembers(PushNotificationDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  /**
   * Assigns viewModelInnerFactory directly, so that field cannot be private in the fragment. It is
   * static so a component can use it without an injector object.
   */
  public static void injectViewModelInnerFactory(PushNotificationDetailFragment instance, PushNotificationDetailViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
