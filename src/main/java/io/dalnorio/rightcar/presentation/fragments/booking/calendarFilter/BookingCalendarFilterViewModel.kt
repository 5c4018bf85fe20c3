/*
 * Exposes the stored booking start date as a Flow and lets the calendar filter overwrite or reset
 * it, passing each write to UserPreferences inside launchAtViewModelScope.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter

import io.dalnorio.rightcar.data.repositories.RentalRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class BookingCalendarFilterViewModel(
    private val userPreferences: UserPreferences,
    private val rentalRepository: RentalRepository,
) : BaseViewModel() {

    /**
     * Collectors read straight from the Flow that UserPreferences returns; the view model keeps no
     * copy of the date.
     */
    val bookingDateStart: Flow<String> = userPreferences.getBookingDateStart()

    fun resetSelectedDate() {
        launchAtViewModelScope { userPreferences.resetBookingDateStart() }
    }

    fun updateSelectedDate(newDate: String) {
        launchAtViewModelScope { userPreferences.updateBookingDateStart(newDate) }
    }
}
