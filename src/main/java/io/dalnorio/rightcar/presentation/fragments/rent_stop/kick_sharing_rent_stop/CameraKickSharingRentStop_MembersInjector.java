/*
 * Fills the injectable fields of a CameraKickSharingRentStop. It is built once from two providers,
 * and each injectMembers call takes one value from each and writes them into the given instance:
 * the Android injector first through the dagger.android helper, then viewModelInnerFactory. The
 * value written is a RentStopKickSharingViewModelFactory.Factory, whose create needs an
 * ObjectInfo, so the instance receives a way to build its view model factory rather than a
 * finished one.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a
 * CameraKickSharingRentStop.
 */
public final class CameraKickSharingRentStop_MembersInjector implements MembersInjector<CameraKickSharingRentStop> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentStopKickSharingViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public CameraKickSharingRentStop_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentStopKickSharingViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<CameraKickSharingRentStop> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentStopKickSharingViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new CameraKickSharingRentStop_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(CameraKickSharingRentStop instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  /**
   * Writes the field without a null check; the field has to be reachable from this package for the
   * assignment to compile.
   */
  public static void injectViewModelInnerFactory(CameraKickSharingRentStop instance, RentStopKickSharingViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
