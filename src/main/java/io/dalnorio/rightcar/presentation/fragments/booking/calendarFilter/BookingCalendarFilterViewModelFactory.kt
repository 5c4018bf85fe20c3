/*
 * Builds BookingCalendarFilterViewModel from an injected RentalRepository and UserPreferences for
 * BaseViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter

import io.dalnorio.rightcar.data.repositories.RentalRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BookingCalendarFilterViewModelFactory @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val userPreferences: UserPreferences
) : BaseViewModelFactory<BookingCalendarFilterViewModel>() {

    override fun getViewModel(): BookingCalendarFilterViewModel {
        // Arguments follow the view model's constructor order, with preferences first, which is
        // the reverse of this factory's own parameter order.
        return BookingCalendarFilterViewModel(userPreferences, rentalRepository)
    }
}
