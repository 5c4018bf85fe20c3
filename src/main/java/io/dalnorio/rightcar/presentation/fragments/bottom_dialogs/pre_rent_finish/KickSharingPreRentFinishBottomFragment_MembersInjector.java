/*
 * Gives a KickSharingPreRentFinishBottomFragment its assisted view-model factory for Dagger.
 * injectMembers takes one factory from the stored provider and passes it to the static
 * injectViewModelInnerFactory, which assigns the fragment's viewModelInnerFactory field. The
 * static method can also be called with a factory already in hand, skipping the provider.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KickSharingPreRentFinishBottomFragment_MembersInjector implements MembersInjector<KickSharingPreRentFinishBottomFragment> {
  private final Provider<KickSharingPreRentFinishViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public KickSharingPreRentFinishBottomFragment_MembersInjector(
      Provider<KickSharingPreRentFinishViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<KickSharingPreRentFinishBottomFragment> create(
      Provider<KickSharingPreRentFinishViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new KickSharingPreRentFinishBottomFragment_MembersInjector(viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(KickSharingPreRentFinishBottomFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on how
    // the provider was bound.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(KickSharingPreRentFinishBottomFragment instance,
      KickSharingPreRentFinishViewModelFactory.Factory viewModelInnerFactory) {
    // The field is written directly, so it has to be visible from this package and cannot be
    // private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
