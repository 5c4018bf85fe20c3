/*
 * Fills the injectable fields of a TariffConstructorFragment: each injectMembers call reads its
 * two providers, writes the Android injector via the dagger.android helper, then writes
 * viewModelInnerFactory. That field receives a TariffConstructorViewModelFactory.Factory, whose
 * create takes six call-time values (an object id, two Tariffs, an insurance id, and latitude and
 * longitude strings), so a view model factory is obtained by calling create with those values.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a
 * TariffConstructorFragment.
 */
public final class TariffConstructorFragment_MembersInjector implements MembersInjector<TariffConstructorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TariffConstructorViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public TariffConstructorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TariffConstructorViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<TariffConstructorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TariffConstructorViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new TariffConstructorFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(TariffConstructorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  /**
   * Writes the field directly and without a null check, so the field must not be private.
   */
  public static void injectViewModelInnerFactory(TariffConstructorFragment instance, TariffConstructorViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
