/*
 * Fills the Android injector and four fields of a MainCarSharingActivity from five providers kept
 * since construction. Nothing is fetched until injectMembers runs. It then calls get once on each
 * provider and writes the results in a fixed order, with the base injector first. Each public
 * static setter writes one field, and injectMembers goes through these setters. The providers, the
 * setters and the activity's fields therefore have to change together.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationCarSharingController;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mainRentViewModelFactory, rentSummaryViewModelFactory,
 * supportContactsViewModelFactory, navigationController fields of a MainCarSharingActivity.
 */
public final class MainCarSharingActivity_MembersInjector implements MembersInjector<MainCarSharingActivity> {
  /**
   * Source of the dispatching injector. It is handed to the base activity helper rather than to a
   * field of this activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  private final Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider;

  private final Provider<NavigationCarSharingController> navigationControllerProvider;

  /**
   * Stores the five providers without calling them, so building this object creates none of the
   * dependencies.
   */
  public MainCarSharingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider,
      Provider<NavigationCarSharingController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
    this.supportContactsViewModelFactoryProvider = supportContactsViewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static alternative to the constructor. It passes the providers through in the same order the
   * constructor takes them.
   */
  public static MembersInjector<MainCarSharingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider,
      Provider<NavigationCarSharingController> navigationControllerProvider) {
    return new MainCarSharingActivity_MembersInjector(
        androidInjectorProvider, mainRentViewModelFactoryProvider, rentSummaryViewModelFactoryProvider, supportContactsViewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Runs the base injector step before the activity's own fields. It asks every provider again on
   * each call, so each activity injected with this object gets whatever its providers return at
   * that moment.
   */
  @Override
  public void injectMembers(MainCarSharingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
    injectSupportContactsViewModelFactory(instance, supportContactsViewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the field directly, so mainRentViewModelFactory must stay non-private in
   * MainCarSharingActivity, which shares this package.
   */
  public static void injectMainRentViewModelFactory(MainCarSharingActivity instance, MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  /**
   * Like the other setters, it replaces any value already in the field, so calling it after
   * injectMembers overrides the injected factory.
   */
  public static void injectRentSummaryViewModelFactory(MainCarSharingActivity instance, RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }

  /**
   * Sets the factory for support contacts. The same provider type also feeds the kick activity's
   * injector, but each injector keeps its own provider reference.
   */
  public static void injectSupportContactsViewModelFactory(MainCarSharingActivity instance, SupportContactsLoadingViewModelFactory supportContactsViewModelFactory) {
    instance.supportContactsViewModelFactory = supportContactsViewModelFactory;
  }

  /**
   * Takes a NavigationCarSharingController. The field name matches the other activities'
   * injectors, but the controller type is specific to this activity.
   */
  public static void injectNavigationController(MainCarSharingActivity instance, NavigationCarSharingController navigationController) {
    instance.navigationController = navigationController;
  }
}
