/*
 * Sets the two injected fields of a PushNotificationsListFragment: the dispatching Android
 * injector held by its DaggerFragment base, and the inner factory the fragment uses to build its
 * view model factory. Both values come from providers given to the constructor or to create. Each
 * injectMembers call asks those providers again, so whether fragments share an instance depends on
 * the providers, not on this class.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PushNotificationsListFragment_MembersInjector implements MembersInjector<PushNotificationsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PushNotificationsListViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public PushNotificationsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationsListViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<PushNotificationsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationsListViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new PushNotificationsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(PushNotificationsListFragment instance) {
    // The base-class field is filled before the fragment's own field, in superclass-first order.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  public static void injectViewModelFactoryInner(PushNotificationsListFragment instance,
      PushNotificationsListViewModelFactory.Factory viewModelFactoryInner) {
    // This is a direct field write, so viewModelFactoryInner must stay visible to this package;
    // making it private or renaming it breaks this line.
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
