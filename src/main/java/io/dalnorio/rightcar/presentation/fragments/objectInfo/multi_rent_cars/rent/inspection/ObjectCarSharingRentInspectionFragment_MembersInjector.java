/*
 * Fills the dependency fields of ObjectCarSharingRentInspectionFragment from four Dagger
 * providers. The constructor or the static create method only stores the providers, and no value
 * is resolved yet. When injectMembers runs, it takes one value from each provider and writes it
 * into the fragment. The Android injector owned by the DaggerFragment superclass is written first,
 * followed by the three view model factories. Each static inject method writes a single field, so
 * it can also be called on its own.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

import javax.inject.Provider;

public final class ObjectCarSharingRentInspectionFragment_MembersInjector implements MembersInjector<ObjectCarSharingRentInspectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  private final Provider<ObjectRentInspectionViewModelFactory> viewModelFactoryProvider;

  /**
   * The providers are stored without null checks. A null provider shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public ObjectCarSharingRentInspectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<ObjectRentInspectionViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, which gives the same object the
   * constructor would build.
   */
  public static MembersInjector<ObjectCarSharingRentInspectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<ObjectRentInspectionViewModelFactory> viewModelFactoryProvider) {
    return new ObjectCarSharingRentInspectionFragment_MembersInjector(androidInjectorProvider, mainRentViewModelFactoryProvider, rentSummaryViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectCarSharingRentInspectionFragment instance) {
    // The androidInjector field belongs to the DaggerFragment support class, so that class's own
    // inject method sets it. This call only compiles because the fragment extends that class.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get is called once per injectMembers call. Whether the fragment shares an instance with
    // other objects or receives a new one therefore depends on how that binding is scoped.
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMainRentViewModelFactory(
      ObjectCarSharingRentInspectionFragment instance,
      MainRentViewModelFactory mainRentViewModelFactory) {
    // Assigning directly requires the fragment field to be visible from this package. The value is
    // stored exactly as given, so a null here leaves the field null.
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectRentSummaryViewModelFactory(
      ObjectCarSharingRentInspectionFragment instance,
      RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }

  public static void injectViewModelFactory(ObjectCarSharingRentInspectionFragment instance,
      ObjectRentInspectionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
