/*
 * Prepares a BonusesListFragment by setting its Android injector and then its
 * BonusesListViewModelFactory, each read from a provider on every injectMembers call. The injector
 * goes through DaggerFragment_MembersInjector, and the factory goes through the static
 * injectViewModelFactory, which can also be called directly. Providers are captured once, either
 * by the constructor or by create, which does nothing beyond calling the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a BonusesListFragment.
 */
public final class BonusesListFragment_MembersInjector implements MembersInjector<BonusesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BonusesListViewModelFactory> viewModelFactoryProvider;

  public BonusesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesListViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesListViewModelFactory> viewModelFactoryProvider) {
    return new BonusesListFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BonusesListFragment instance, BonusesListViewModelFactory viewModelFactory) {
    // This is a direct field write, so BonusesListFragment must keep viewModelFactory non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
