/*
 * Fills the two injected members of a BonusesFragment from providers: the dagger-android injector
 * used by its DaggerFragment base, and the factory that later builds the screen's view model. Each
 * injectMembers call asks both providers again, so the instances handed over depend on how those
 * providers are scoped.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a BonusesFragment.
 */
public final class BonusesFragment_MembersInjector implements MembersInjector<BonusesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BonusesViewModelFactory> viewModelFactoryProvider;

  public BonusesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesViewModelFactory> viewModelFactoryProvider) {
    return new BonusesFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusesFragment instance) {
    // The base-class injector is set before the fragment's own factory field, through the injector
    // that dagger-android generates for DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the viewModelFactory field of BonusesFragment cannot be private.
   */
  public static void injectViewModelFactory(BonusesFragment instance, BonusesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
