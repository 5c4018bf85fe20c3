/*
 * Lets Dagger Android build an injector for the booking calendar filter fragment; nothing calls
 * the abstract method at runtime.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment

@Module
abstract class BookingCalendarFilterModule {
    @ContributesAndroidInjector
    abstract fun bindBookingCalendarFilterFragment(): BookingCalendarFilterFragment
}
