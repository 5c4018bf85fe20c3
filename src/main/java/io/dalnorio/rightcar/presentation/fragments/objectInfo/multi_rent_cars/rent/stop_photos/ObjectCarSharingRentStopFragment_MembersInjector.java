/*
 * Fills the dependency fields of ObjectCarSharingRentStopFragment from four Dagger providers. The
 * constructor or create stores the providers, and resolution waits until injectMembers is called.
 * At that point the DaggerFragment Android injector is set first, then the stop view model
 * factory, the rent summary factory and the main rent factory. The static inject methods each set
 * one field and can be used without an injector instance.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

import javax.inject.Provider;

public final class ObjectCarSharingRentStopFragment_MembersInjector implements MembersInjector<ObjectCarSharingRentStopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the stop-photos view model factory, which is written into the fragment field named
   * mModelFactory.
   */
  private final Provider<ObjectRentStopViewModelFactory> mModelFactoryProvider;

  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  public ObjectCarSharingRentStopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectRentStopViewModelFactory> mModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
  }

  public static MembersInjector<ObjectCarSharingRentStopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectRentStopViewModelFactory> mModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider) {
    // Argument order matches the constructor exactly. That order differs from the inspection
    // injector, where the screen's own view model factory comes last.
    return new ObjectCarSharingRentStopFragment_MembersInjector(androidInjectorProvider, mModelFactoryProvider, rentSummaryViewModelFactoryProvider, mainRentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectCarSharingRentStopFragment instance) {
    // Sets the androidInjector field declared by the DaggerFragment support class, through that
    // library's own inject method.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is read once per injectMembers call. Injecting the same fragment twice calls
    // get again and may replace the stored factories.
    injectMModelFactory(instance, mModelFactoryProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
  }

  public static void injectMModelFactory(ObjectCarSharingRentStopFragment instance,
      ObjectRentStopViewModelFactory mModelFactory) {
    // Writes straight into a fragment field, so that field cannot be private. A null argument is
    // stored without complaint.
    instance.mModelFactory = mModelFactory;
  }

  public static void injectRentSummaryViewModelFactory(
      ObjectCarSharingRentStopFragment instance,
      RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }

  public static void injectMainRentViewModelFactory(ObjectCarSharingRentStopFragment instance,
      MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }
}
