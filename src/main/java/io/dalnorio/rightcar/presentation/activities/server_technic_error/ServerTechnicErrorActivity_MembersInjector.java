/*
 * Fills a ServerTechnicErrorActivity with the Android injector and its view-model factory. Both
 * providers are captured at construction or through create. injectMembers reads them in that order
 * on every call, and the static setter lets a caller assign the factory field without a provider.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a ServerTechnicErrorActivity.
 */
public final class ServerTechnicErrorActivity_MembersInjector implements MembersInjector<ServerTechnicErrorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each injection calls get() on this provider once; no value is kept between injections.
   */
  private final Provider<ServerTechnicErrorViewModelFactory> viewModelFactoryProvider;

  public ServerTechnicErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ServerTechnicErrorViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServerTechnicErrorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ServerTechnicErrorViewModelFactory> viewModelFactoryProvider) {
    return new ServerTechnicErrorActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServerTechnicErrorActivity instance) {
    // The base-class injector is filled first, and then the activity's own factory field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServerTechnicErrorActivity instance, ServerTechnicErrorViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory cannot be private in the activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
