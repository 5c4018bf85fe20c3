/*
 * Fills the dependency fields of a MapFragment from the multi_rent_cars package. Four providers
 * are kept from construction. On each injectMembers call, get() is invoked on each provider in
 * turn: the Android injector is set first through DaggerFragment_MembersInjector, then the three
 * factory fields. The static inject methods each write exactly one field and can be called on
 * their own.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mainRentViewModelFactory, mapViewModelFactory,
 * mapButtonsViewModelInnerFactory fields of a MapFragment.
 */
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The MainRentViewModelFactory from activities.main_carsharing, not the class of the same name
   * in activities.main_kick.
   */
  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  /**
   * MapViewModelFactory has no import, so it is the class from this multi_rent_cars package.
   */
  private final Provider<MapViewModelFactory> mapViewModelFactoryProvider;

  /**
   * Yields the nested MapButtonsViewModelFactory.Factory, shared in type with the map_booking and
   * multi_rent_kick map fragments.
   */
  private final Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MapViewModelFactory> mapViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.mapViewModelFactoryProvider = mapViewModelFactoryProvider;
    this.mapButtonsViewModelInnerFactoryProvider = mapButtonsViewModelInnerFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MapViewModelFactory> mapViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider) {
    return new MapFragment_MembersInjector(
        androidInjectorProvider, mainRentViewModelFactoryProvider, mapViewModelFactoryProvider, mapButtonsViewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Order of steps: base-class Android injector, then mainRentViewModelFactory,
    // mapViewModelFactory and mapButtonsViewModelInnerFactory. Every field is overwritten on each
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectMapViewModelFactory(instance, mapViewModelFactoryProvider.get());
    injectMapButtonsViewModelInnerFactory(instance, mapButtonsViewModelInnerFactoryProvider.get());
  }

  public static void injectMainRentViewModelFactory(MapFragment instance, MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  /**
   * Direct field write with no null check; the target field must be reachable from this package.
   */
  public static void injectMapViewModelFactory(MapFragment instance, MapViewModelFactory mapViewModelFactory) {
    instance.mapViewModelFactory = mapViewModelFactory;
  }

  public static void injectMapButtonsViewModelInnerFactory(MapFragment instance, MapButtonsViewModelFactory.Factory mapButtonsViewModelInnerFactory) {
    instance.mapButtonsViewModelInnerFactory = mapButtonsViewModelInnerFactory;
  }
}
