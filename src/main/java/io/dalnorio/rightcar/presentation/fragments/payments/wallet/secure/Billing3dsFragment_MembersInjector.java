/*
 * Fills the two injected members of a Billing3dsFragment from providers: the dagger-android
 * injector used by its DaggerFragment base, and the Billing3dsViewModelFactory that creates its
 * view model. Both providers are called on every injectMembers, so the scoping of those providers
 * decides whether instances are shared.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a Billing3dsFragment.
 */
public final class Billing3dsFragment_MembersInjector implements MembersInjector<Billing3dsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Billing3dsViewModelFactory> viewModelFactoryProvider;

  public Billing3dsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Billing3dsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Billing3dsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Billing3dsViewModelFactory> viewModelFactoryProvider) {
    return new Billing3dsFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Billing3dsFragment instance) {
    // The base-class injector is set first, then the fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so the viewModelFactory field in Billing3dsFragment must stay
   * non-private.
   */
  public static void injectViewModelFactory(Billing3dsFragment instance, Billing3dsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
