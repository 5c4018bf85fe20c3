/*
 * Fills the dependency fields of a map_booking MapMultiFragment. The constructor, or the static
 * create method, stores five providers. Each injectMembers call then asks every provider for a
 * value and writes it into the fragment: the Android injector first, through
 * DaggerFragment_MembersInjector, then the four view-model factories in declaration order.
 * injectMembers uses the static inject methods to set each field, and a caller can also use them
 * to set one field without any provider. Nothing is cached here, so a second injectMembers call on
 * the same fragment calls get() again and overwrites every field.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.booking.BookingPrefsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mainRentViewModelFactory, bookingPrefsViewModelFactory,
 * mapSharedViewModelFactory, mapButtonsViewModelInnerFactory fields of a MapMultiFragment.
 */
public final class MapMultiFragment_MembersInjector implements MembersInjector<MapMultiFragment> {
  /**
   * Source of the dispatching injector for the DaggerFragment base. It is read once per
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Named after the fragment field mainRentViewModelFactory, but it yields the booking type
   * MainBookingRentViewModelFactory, not a MainRentViewModelFactory.
   */
  private final Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<BookingPrefsViewModelFactory> bookingPrefsViewModelFactoryProvider;

  /**
   * MapSharedViewModelFactory has no import here, so it resolves to the class in this map_booking
   * package, not the same-named class in map.multi_rent_kick.
   */
  private final Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider;

  /**
   * Yields the nested Factory type inside MapButtonsViewModelFactory, not the outer class. The
   * fragment keeps it in mapButtonsViewModelInnerFactory.
   */
  private final Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider;

  public MapMultiFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<BookingPrefsViewModelFactory> bookingPrefsViewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.bookingPrefsViewModelFactoryProvider = bookingPrefsViewModelFactoryProvider;
    this.mapSharedViewModelFactoryProvider = mapSharedViewModelFactoryProvider;
    this.mapButtonsViewModelInnerFactoryProvider = mapButtonsViewModelInnerFactoryProvider;
  }

  /**
   * Static entry point that only forwards the same five providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<MapMultiFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<BookingPrefsViewModelFactory> bookingPrefsViewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider) {
    return new MapMultiFragment_MembersInjector(
        androidInjectorProvider, mainRentViewModelFactoryProvider, bookingPrefsViewModelFactoryProvider, mapSharedViewModelFactoryProvider, mapButtonsViewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(MapMultiFragment instance) {
    // The base-class injector is set before any subclass field, and the four factory fields follow
    // in the order they are declared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectBookingPrefsViewModelFactory(instance, bookingPrefsViewModelFactoryProvider.get());
    injectMapSharedViewModelFactory(instance, mapSharedViewModelFactoryProvider.get());
    injectMapButtonsViewModelInnerFactory(instance, mapButtonsViewModelInnerFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must be visible from this package. The value
   * is stored as given, with no null check.
   */
  public static void injectMainRentViewModelFactory(MapMultiFragment instance, MainBookingRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectBookingPrefsViewModelFactory(MapMultiFragment instance, BookingPrefsViewModelFactory bookingPrefsViewModelFactory) {
    instance.bookingPrefsViewModelFactory = bookingPrefsViewModelFactory;
  }

  public static void injectMapSharedViewModelFactory(MapMultiFragment instance, MapSharedViewModelFactory mapSharedViewModelFactory) {
    instance.mapSharedViewModelFactory = mapSharedViewModelFactory;
  }

  public static void injectMapButtonsViewModelInnerFactory(MapMultiFragment instance, MapButtonsViewModelFactory.Factory mapButtonsViewModelInnerFactory) {
    instance.mapButtonsViewModelInnerFactory = mapButtonsViewModelInnerFactory;
  }
}
