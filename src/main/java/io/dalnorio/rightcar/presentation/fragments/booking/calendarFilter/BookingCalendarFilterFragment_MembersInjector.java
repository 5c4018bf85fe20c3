/*
 * Injects a BookingCalendarFilterFragment by pulling one value from each of two stored providers
 * per injectMembers call. The DispatchingAndroidInjector is applied through
 * DaggerFragment_MembersInjector first, and the BookingCalendarFilterViewModelFactory is written
 * to the fragment afterwards. The providers are fixed when the object is built, through the
 * constructor or the equivalent static create. injectViewModelFactory is static and can set the
 * factory on its own.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a BookingCalendarFilterFragment.
 */
public final class BookingCalendarFilterFragment_MembersInjector implements MembersInjector<BookingCalendarFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingCalendarFilterViewModelFactory> viewModelFactoryProvider;

  public BookingCalendarFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingCalendarFilterViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingCalendarFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingCalendarFilterViewModelFactory> viewModelFactoryProvider) {
    return new BookingCalendarFilterFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingCalendarFilterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingCalendarFilterFragment instance, BookingCalendarFilterViewModelFactory viewModelFactory) {
    // Writes the field without a setter, so the field has to stay visible outside
    // BookingCalendarFilterFragment within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
