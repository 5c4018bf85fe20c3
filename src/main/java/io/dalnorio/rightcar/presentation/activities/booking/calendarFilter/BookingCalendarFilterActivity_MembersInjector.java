/*
 * Fills the injectable fields of a BookingCalendarFilterActivity from two providers. The
 * dispatching Android injector goes to Dagger's DaggerAppCompatActivity injector, and the
 * navigation controller is written straight into the activity's field. The constructor and create
 * only store the providers. Nothing is resolved until injectMembers runs, which calls each
 * provider's get once per call.
 */
package io.dalnorio.rightcar.presentation.activities.booking.calendarFilter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalnorio.rightcar.presentation.common.NavigationBookingCalendarFilterController;

import javax.inject.Provider;

public final class BookingCalendarFilterActivity_MembersInjector
        implements MembersInjector<BookingCalendarFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBookingCalendarFilterController> navigationControllerProvider;

  public BookingCalendarFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingCalendarFilterController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<BookingCalendarFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingCalendarFilterController> navigationControllerProvider) {
    return new BookingCalendarFilterActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(BookingCalendarFilterActivity instance) {
    // The superclass injector is filled before the activity's own field. A null from either
    // provider is stored as is, because nothing here checks for it.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(BookingCalendarFilterActivity instance,
      NavigationBookingCalendarFilterController navigationController) {
    // This is a direct field write, so navigationController must stay non-private in the activity,
    // which shares this package.
    instance.navigationController = navigationController;
  }
}
