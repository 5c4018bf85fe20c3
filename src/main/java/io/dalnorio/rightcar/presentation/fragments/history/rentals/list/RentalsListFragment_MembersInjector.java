/*
 * Sets the two injected fields of a RentalsListFragment: the dispatching Android injector of its
 * DaggerFragment base and a finished RentalsListViewModelFactory. The fragment gets the factory
 * itself rather than an inner factory, because that factory needs only injected values and no
 * runtime arguments. Each injectMembers call pulls fresh values from both providers.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RentalsListFragment_MembersInjector implements MembersInjector<RentalsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalsListViewModelFactory> viewModelFactoryProvider;

  public RentalsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalsListViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentalsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalsListViewModelFactory> viewModelFactoryProvider) {
    return new RentalsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RentalsListFragment instance) {
    // The base-class field is set first and the fragment's own field second, and both are set on
    // every call.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentalsListFragment instance,
      RentalsListViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory must remain reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
