/*
 * Fills the one injectable field of a SubscriptionConfirmBuyBottomSheetFragment: each
 * injectMembers call takes a SubscriptionViewModelFactory from the provider and assigns it. Unlike
 * the DaggerFragment injectors, no Android injector is written here. The same
 * SubscriptionViewModelFactory type is injected into SubscriptionFragment and the
 * prolongation-cancel bottom sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm;

import dagger.MembersInjector;

import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the viewModelFactory field of a SubscriptionConfirmBuyBottomSheetFragment.
 */
public final class SubscriptionConfirmBuyBottomSheetFragment_MembersInjector implements MembersInjector<SubscriptionConfirmBuyBottomSheetFragment> {
  private final Provider<SubscriptionViewModelFactory> viewModelFactoryProvider;

  public SubscriptionConfirmBuyBottomSheetFragment_MembersInjector(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionConfirmBuyBottomSheetFragment> create(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionConfirmBuyBottomSheetFragment_MembersInjector(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionConfirmBuyBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectViewModelFactory(SubscriptionConfirmBuyBottomSheetFragment instance, SubscriptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
