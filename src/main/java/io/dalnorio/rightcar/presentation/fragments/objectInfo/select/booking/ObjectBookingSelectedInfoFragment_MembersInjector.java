/*
 * Fills the dependency fields of an ObjectBookingSelectedInfoFragment. Four providers are kept
 * from construction. On each injectMembers call the Android injector is set first through
 * DaggerFragment_MembersInjector, then mapSharedViewModelFactory, mainRentViewModelFactory and
 * viewModelFactory, in that order. The static inject methods each set one field, so any one of
 * them can be set without providers.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mapSharedViewModelFactory, mainRentViewModelFactory,
 * viewModelFactory fields of a ObjectBookingSelectedInfoFragment.
 */
public final class ObjectBookingSelectedInfoFragment_MembersInjector implements MembersInjector<ObjectBookingSelectedInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The multi_rent_kick MapSharedViewModelFactory, chosen by explicit import, not the map_booking
   * class of the same name that the booking map fragment receives.
   */
  private final Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider;

  /**
   * Named mainRentViewModelFactory but typed as the booking MainBookingRentViewModelFactory. It is
   * the same type the map_booking MapMultiFragment gets.
   */
  private final Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider;

  /**
   * Imported from the parent select package, because this class sits one package deeper in
   * select.booking.
   */
  private final Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider;

  public ObjectBookingSelectedInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mapSharedViewModelFactoryProvider = mapSharedViewModelFactoryProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ObjectBookingSelectedInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    // Forwards the four providers to the constructor unchanged.
    return new ObjectBookingSelectedInfoFragment_MembersInjector(
        androidInjectorProvider, mapSharedViewModelFactoryProvider, mainRentViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectBookingSelectedInfoFragment instance) {
    // The base-class injector goes in before any subclass field. Each call reads every provider
    // again and overwrites the fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMapSharedViewModelFactory(instance, mapSharedViewModelFactoryProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMapSharedViewModelFactory(ObjectBookingSelectedInfoFragment instance, MapSharedViewModelFactory mapSharedViewModelFactory) {
    instance.mapSharedViewModelFactory = mapSharedViewModelFactory;
  }

  public static void injectMainRentViewModelFactory(ObjectBookingSelectedInfoFragment instance, MainBookingRentViewModelFactory mainRentViewModelFactory) {
    // Plain field write with no null check; the field must be reachable from this package.
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectViewModelFactory(ObjectBookingSelectedInfoFragment instance, ObjectSelectedInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
