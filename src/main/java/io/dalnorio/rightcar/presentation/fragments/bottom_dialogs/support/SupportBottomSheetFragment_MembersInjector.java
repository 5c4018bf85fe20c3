/*
 * Gives a SupportBottomSheetFragment its SupportViewModelFactory.Factory for Dagger. injectMembers
 * takes one factory from the stored provider and passes it to the static
 * injectViewModelInnerFactory, which assigns the fragment's viewModelInnerFactory field.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportBottomSheetFragment_MembersInjector implements MembersInjector<SupportBottomSheetFragment> {
  private final Provider<SupportViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public SupportBottomSheetFragment_MembersInjector(
      Provider<SupportViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<SupportBottomSheetFragment> create(
      Provider<SupportViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new SupportBottomSheetFragment_MembersInjector(viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(SupportBottomSheetFragment instance) {
    // get() is called each time a fragment is injected.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(SupportBottomSheetFragment instance,
      SupportViewModelFactory.Factory viewModelInnerFactory) {
    // The field is assigned directly, so it cannot be private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
