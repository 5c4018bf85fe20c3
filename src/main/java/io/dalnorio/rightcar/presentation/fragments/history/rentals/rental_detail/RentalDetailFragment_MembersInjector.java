/*
 * Sets the two injected fields of a RentalDetailFragment: the dispatching Android injector of its
 * DaggerFragment base, and an inner factory. The fragment later uses that inner factory to make a
 * RentalDetailViewModelFactory once it knows the rental id. Every injectMembers call draws new
 * values from both providers, in base-then-subclass order.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RentalDetailFragment_MembersInjector implements MembersInjector<RentalDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public RentalDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<RentalDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new RentalDetailFragment_MembersInjector(androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(RentalDetailFragment instance) {
    // The base-class injector is set first, and the fragment's own field follows.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(RentalDetailFragment instance,
      RentalDetailViewModelFactory.Factory viewModelInnerFactory) {
    // This is a direct assignment, so viewModelInnerFactory must stay non-private and keep this
    // name.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
