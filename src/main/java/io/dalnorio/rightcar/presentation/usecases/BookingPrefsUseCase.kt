/*
 * Passes the booking start date between callers and UserPreferences: a suspend write that returns
 * the Boolean result from UserPreferences, and a Flow for reads.
 */
package io.dalnorio.rightcar.presentation.usecases

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookingPrefsUseCase @Inject constructor(private val userPreferences: UserPreferences) {

    suspend fun updateBookingDateStart(selectedDate: String): Boolean {
        return userPreferences.updateBookingDateStart(selectedDate)
    }

    /**
     * Taken once at construction, so every reader of this use case shares one Flow instance.
     */
    val bookingDateStart: Flow<String> = userPreferences.getBookingDateStart()
    
}
