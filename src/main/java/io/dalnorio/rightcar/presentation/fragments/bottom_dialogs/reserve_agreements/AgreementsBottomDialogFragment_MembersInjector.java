/*
 * Gives an AgreementsBottomDialogFragment the same ObjectSelectedInfoViewModelFactory type that
 * the tariff warning dialog receives. injectMembers takes one factory from the stored provider and
 * passes it to the static injectViewModelFactory, which writes the fragment's viewModelFactory
 * field. Whether both dialogs end up with one shared instance depends on the provider binding.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements;

import dagger.MembersInjector;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;

import javax.inject.Provider;

public final class AgreementsBottomDialogFragment_MembersInjector implements MembersInjector<AgreementsBottomDialogFragment> {
  private final Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider;

  public AgreementsBottomDialogFragment_MembersInjector(
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementsBottomDialogFragment> create(
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    return new AgreementsBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgreementsBottomDialogFragment instance) {
    // This is a fresh provider lookup on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AgreementsBottomDialogFragment instance,
      ObjectSelectedInfoViewModelFactory viewModelFactory) {
    // The assignment is direct, so the field needs package-level visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}
