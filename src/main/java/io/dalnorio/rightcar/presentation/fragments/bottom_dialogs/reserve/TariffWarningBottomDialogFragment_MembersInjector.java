/*
 * Gives a TariffWarningBottomDialogFragment its ObjectSelectedInfoViewModelFactory for Dagger.
 * injectMembers takes one factory from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns the fragment's viewModelFactory field. The static method
 * also lets a caller supply a factory without going through a provider.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve;

import dagger.MembersInjector;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;

import javax.inject.Provider;

public final class TariffWarningBottomDialogFragment_MembersInjector implements MembersInjector<TariffWarningBottomDialogFragment> {
  private final Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider;

  public TariffWarningBottomDialogFragment_MembersInjector(
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TariffWarningBottomDialogFragment> create(
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    return new TariffWarningBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TariffWarningBottomDialogFragment instance) {
    // The provider is queried anew for each fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TariffWarningBottomDialogFragment instance,
      ObjectSelectedInfoViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
