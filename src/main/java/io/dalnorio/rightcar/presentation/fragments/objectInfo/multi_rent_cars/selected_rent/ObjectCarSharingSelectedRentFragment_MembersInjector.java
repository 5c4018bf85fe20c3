/*
 * Fills the dependency fields of an ObjectCarSharingSelectedRentFragment. Four providers are
 * stored at construction. injectMembers reads each provider once per call and writes the values
 * into the fragment: the Android injector through DaggerFragment_MembersInjector, then
 * mViewModelFactory, mainRentViewModelFactory and rentSummaryViewModelFactory, in that order. The
 * static inject methods each set one field, so a single dependency can be set without going
 * through providers.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mViewModelFactory, mainRentViewModelFactory,
 * rentSummaryViewModelFactory fields of a ObjectCarSharingSelectedRentFragment.
 */
public final class ObjectCarSharingSelectedRentFragment_MembersInjector implements MembersInjector<ObjectCarSharingSelectedRentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * ObjectSelectedRentViewModelFactory is not imported, so it comes from this selected_rent
   * package. The fragment keeps it in the field mViewModelFactory.
   */
  private final Provider<ObjectSelectedRentViewModelFactory> mViewModelFactoryProvider;

  /**
   * The car-sharing MainRentViewModelFactory from activities.main_carsharing, the same type the
   * multi_rent_cars MapFragment receives.
   */
  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  /**
   * RentSummaryViewModelFactory is taken from viewmodels.rental, outside the fragment packages.
   */
  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  public ObjectCarSharingSelectedRentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectSelectedRentViewModelFactory> mViewModelFactoryProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
  }

  public static MembersInjector<ObjectCarSharingSelectedRentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectSelectedRentViewModelFactory> mViewModelFactoryProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider) {
    // Static entry point that passes the four providers to the constructor in the same order.
    return new ObjectCarSharingSelectedRentFragment_MembersInjector(
        androidInjectorProvider, mViewModelFactoryProvider, mainRentViewModelFactoryProvider, rentSummaryViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectCarSharingSelectedRentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class injector and before the other two factory fields. No value is
    // checked for null before it is stored.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ObjectCarSharingSelectedRentFragment instance, ObjectSelectedRentViewModelFactory mViewModelFactory) {
    // The injector method name keeps the field's m prefix, giving injectMViewModelFactory.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMainRentViewModelFactory(ObjectCarSharingSelectedRentFragment instance, MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectRentSummaryViewModelFactory(ObjectCarSharingSelectedRentFragment instance, RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }
}
