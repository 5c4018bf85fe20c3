/*
 * Builds RentStopKickSharingViewModelFactory instances from an ObjectInfo passed at call time plus
 * a RentStopKickSharingUseCase from a provider; RentStopKickSharingViewModelFactory_Factory_Impl
 * forwards its create calls here.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop;

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted objectInfo from the caller;
 * useCase comes from provider.
 */
public final class RentStopKickSharingViewModelFactory_Factory {
  private final Provider<RentStopKickSharingUseCase> useCaseProvider;

  public RentStopKickSharingViewModelFactory_Factory(Provider<RentStopKickSharingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The use case provider is read once per call, and objectInfo goes first in the constructor
   * arguments, passed through as given.
   */
  public RentStopKickSharingViewModelFactory get(ObjectInfo objectInfo) {
    return newInstance(objectInfo, useCaseProvider.get());
  }

  public static RentStopKickSharingViewModelFactory_Factory create(Provider<RentStopKickSharingUseCase> useCaseProvider) {
    return new RentStopKickSharingViewModelFactory_Factory(useCaseProvider);
  }

  public static RentStopKickSharingViewModelFactory newInstance(ObjectInfo objectInfo, RentStopKickSharingUseCase useCase) {
    return new RentStopKickSharingViewModelFactory(objectInfo, useCase);
  }
}
