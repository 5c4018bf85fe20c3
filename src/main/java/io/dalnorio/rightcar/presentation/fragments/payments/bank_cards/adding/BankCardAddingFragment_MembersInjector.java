/*
 * Fills the Android injector and the viewModelFactory field of a BankCardAddingFragment.
 * injectMembers reads both providers on every call and writes the values, so injecting the same
 * fragment twice replaces both fields.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a BankCardAddingFragment.
 */
public final class BankCardAddingFragment_MembersInjector implements MembersInjector<BankCardAddingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * BankCardAddingViewModelFactory is not imported, so it is from this adding package.
   */
  private final Provider<BankCardAddingViewModelFactory> viewModelFactoryProvider;

  public BankCardAddingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardAddingViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankCardAddingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardAddingViewModelFactory> viewModelFactoryProvider) {
    return new BankCardAddingFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankCardAddingFragment instance) {
    // The base-class injector is set before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BankCardAddingFragment instance, BankCardAddingViewModelFactory viewModelFactory) {
    // Stored directly with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
