/*
 * Fills the dependency fields of an ObjectKickSharingSelectedInfoFragment. Four providers are
 * stored at construction. injectMembers reads each one per call: first the Android injector
 * through DaggerFragment_MembersInjector, then viewModelFactory, mapSharedViewModelFactory and
 * mainRentViewModelFactory. Each static inject method writes one field and can be used without
 * providers.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory, mapSharedViewModelFactory,
 * mainRentViewModelFactory fields of a ObjectKickSharingSelectedInfoFragment.
 */
public final class ObjectKickSharingSelectedInfoFragment_MembersInjector implements MembersInjector<ObjectKickSharingSelectedInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * ObjectSelectedInfoViewModelFactory has no import, so it is the class from this select package,
   * shared with the car-sharing variant.
   */
  private final Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider;

  /**
   * Imported from map.multi_rent_kick, so the fragment gets the same factory type as the kick
   * MapMultiFragment, not the map_booking class of the same name.
   */
  private final Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider;

  /**
   * The main_kick MainRentViewModelFactory, where the car-sharing selected-info injector uses the
   * main_carsharing one.
   */
  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  public ObjectKickSharingSelectedInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapSharedViewModelFactoryProvider = mapSharedViewModelFactoryProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
  }

  public static MembersInjector<ObjectKickSharingSelectedInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider) {
    return new ObjectKickSharingSelectedInfoFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, mapSharedViewModelFactoryProvider, mainRentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectKickSharingSelectedInfoFragment instance) {
    // Order of steps: base-class injector, then the three factory fields in declaration order.
    // Each call invokes get() again on every provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapSharedViewModelFactory(instance, mapSharedViewModelFactoryProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ObjectKickSharingSelectedInfoFragment instance, ObjectSelectedInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMapSharedViewModelFactory(ObjectKickSharingSelectedInfoFragment instance, MapSharedViewModelFactory mapSharedViewModelFactory) {
    instance.mapSharedViewModelFactory = mapSharedViewModelFactory;
  }

  public static void injectMainRentViewModelFactory(ObjectKickSharingSelectedInfoFragment instance, MainRentViewModelFactory mainRentViewModelFactory) {
    // Direct assignment with no null check.
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }
}
