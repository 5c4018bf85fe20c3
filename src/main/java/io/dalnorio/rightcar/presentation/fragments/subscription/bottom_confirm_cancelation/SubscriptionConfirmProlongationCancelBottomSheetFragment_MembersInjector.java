/*
 * Fills the single injectable field of a SubscriptionConfirmProlongationCancelBottomSheetFragment
 * with a SubscriptionViewModelFactory read from the provider on each injectMembers call. No
 * Android injector is set, so the fragment receives no DispatchingAndroidInjector from this class.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation;

import dagger.MembersInjector;

import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the viewModelFactory field of a
 * SubscriptionConfirmProlongationCancelBottomSheetFragment.
 */
public final class SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector implements MembersInjector<SubscriptionConfirmProlongationCancelBottomSheetFragment> {
  private final Provider<SubscriptionViewModelFactory> viewModelFactoryProvider;

  public SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionConfirmProlongationCancelBottomSheetFragment> create(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
    // The provider is read once per call; whether two bottom sheets get the same factory depends
    // on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be assigned without building an injector; it is set as given, with no
   * null check.
   */
  public static void injectViewModelFactory(SubscriptionConfirmProlongationCancelBottomSheetFragment instance, SubscriptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
