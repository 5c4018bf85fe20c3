/*
 * Adapts KickSharingPreRentFinishViewModelFactory_Factory to the
 * KickSharingPreRentFinishViewModelFactory.Factory interface that the fragment receives.
 * create(ObjectInfo) forwards to the delegate's get. Both static builders wrap one new adapter in
 * Dagger's InstanceFactory, so the provider they return hands back that same adapter every time.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo;

import javax.inject.Provider;

public final class KickSharingPreRentFinishViewModelFactory_Factory_Impl implements KickSharingPreRentFinishViewModelFactory.Factory {
  private final KickSharingPreRentFinishViewModelFactory_Factory delegateFactory;

  KickSharingPreRentFinishViewModelFactory_Factory_Impl(
      KickSharingPreRentFinishViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KickSharingPreRentFinishViewModelFactory create(ObjectInfo object) {
    // Only the ObjectInfo comes from the caller; the delegate supplies the use case.
    return delegateFactory.get(object);
  }

  public static Provider<KickSharingPreRentFinishViewModelFactory.Factory> create(
      KickSharingPreRentFinishViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new KickSharingPreRentFinishViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider; each call still makes
   * a separate adapter.
   */
  public static dagger.internal.Provider<KickSharingPreRentFinishViewModelFactory.Factory> createFactoryProvider(
      KickSharingPreRentFinishViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new KickSharingPreRentFinishViewModelFactory_Factory_Impl(delegateFactory));
  }
}
