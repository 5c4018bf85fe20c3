/*
 * Fills the Android injector and the viewModelFactory field of a BankCardsListFragment. Each
 * injectMembers call reads both providers and overwrites the two fields.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a BankCardsListFragment.
 */
public final class BankCardsListFragment_MembersInjector implements MembersInjector<BankCardsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * BankCardsViewModelFactory has no import, so it comes from this list package, separate from the
   * adding screen's factory.
   */
  private final Provider<BankCardsViewModelFactory> viewModelFactoryProvider;

  public BankCardsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankCardsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardsViewModelFactory> viewModelFactoryProvider) {
    return new BankCardsListFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankCardsListFragment instance) {
    // Base-class injector first, then the list fragment's own factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BankCardsListFragment instance, BankCardsViewModelFactory viewModelFactory) {
    // Direct assignment without a null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
