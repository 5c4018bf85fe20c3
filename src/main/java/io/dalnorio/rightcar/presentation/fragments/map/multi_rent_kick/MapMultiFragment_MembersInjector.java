/*
 * Fills the dependency fields of the multi_rent_kick MapMultiFragment, a different class from the
 * map_booking fragment with the same simple name. The constructor keeps four providers.
 * injectMembers pulls one value from each provider in a fixed order and writes it into the
 * fragment: the Android injector first through DaggerFragment_MembersInjector, then the three
 * factory fields. The static inject methods set one field each and can be used without providers.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mainRentViewModelFactory, mapSharedViewModelFactory,
 * mapButtonsViewModelInnerFactory fields of a MapMultiFragment.
 */
public final class MapMultiFragment_MembersInjector implements MembersInjector<MapMultiFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The MainRentViewModelFactory from activities.main_kick, not the main_carsharing class of the
   * same name.
   */
  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  /**
   * MapSharedViewModelFactory comes from this multi_rent_kick package. The kick and booking
   * selected-info injectors import this same class, so all of them receive the same type.
   */
  private final Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider;

  /**
   * Nested Factory type of MapButtonsViewModelFactory; the fragment stores it in
   * mapButtonsViewModelInnerFactory.
   */
  private final Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider;

  public MapMultiFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.mapSharedViewModelFactoryProvider = mapSharedViewModelFactoryProvider;
    this.mapButtonsViewModelInnerFactoryProvider = mapButtonsViewModelInnerFactoryProvider;
  }

  public static MembersInjector<MapMultiFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory.Factory> mapButtonsViewModelInnerFactoryProvider) {
    // Forwards the providers to the constructor unchanged and in the same order.
    return new MapMultiFragment_MembersInjector(
        androidInjectorProvider, mainRentViewModelFactoryProvider, mapSharedViewModelFactoryProvider, mapButtonsViewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(MapMultiFragment instance) {
    // The base-class injector is written before the subclass fields. Each call invokes get() anew,
    // so repeating injection replaces every field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectMapSharedViewModelFactory(instance, mapSharedViewModelFactoryProvider.get());
    injectMapButtonsViewModelInnerFactory(instance, mapButtonsViewModelInnerFactoryProvider.get());
  }

  public static void injectMainRentViewModelFactory(MapMultiFragment instance, MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectMapSharedViewModelFactory(MapMultiFragment instance, MapSharedViewModelFactory mapSharedViewModelFactory) {
    // Plain field assignment with no null check, so the fragment field must be visible from this
    // package.
    instance.mapSharedViewModelFactory = mapSharedViewModelFactory;
  }

  public static void injectMapButtonsViewModelInnerFactory(MapMultiFragment instance, MapButtonsViewModelFactory.Factory mapButtonsViewModelInnerFactory) {
    instance.mapButtonsViewModelInnerFactory = mapButtonsViewModelInnerFactory;
  }
}
