/*
 * Builds KickSharingPreRentFinishViewModelFactory objects from an ObjectInfo supplied by the
 * caller and a KickSharingPreRentFinishUseCase taken from a provider. It implements no Dagger
 * interface itself; the _Impl adapter reaches it through get(ObjectInfo).
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish;

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo;

import javax.inject.Provider;

public final class KickSharingPreRentFinishViewModelFactory_Factory {
  private final Provider<KickSharingPreRentFinishUseCase> useCaseProvider;

  public KickSharingPreRentFinishViewModelFactory_Factory(
      Provider<KickSharingPreRentFinishUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The use case is fetched from the provider on each call, so each object's factory gets whatever
   * instance the provider returns at that moment.
   */
  public KickSharingPreRentFinishViewModelFactory get(ObjectInfo object) {
    return newInstance(object, useCaseProvider.get());
  }

  public static KickSharingPreRentFinishViewModelFactory_Factory create(
      Provider<KickSharingPreRentFinishUseCase> useCaseProvider) {
    return new KickSharingPreRentFinishViewModelFactory_Factory(useCaseProvider);
  }

  /**
   * Arguments follow the constructor's order: the object first, then the use case.
   */
  public static KickSharingPreRentFinishViewModelFactory newInstance(ObjectInfo object,
      KickSharingPreRentFinishUseCase useCase) {
    return new KickSharingPreRentFinishViewModelFactory(object, useCase);
  }
}
