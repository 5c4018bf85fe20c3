/*
 * Declares observable user settings for the booking start date and the map's parking zones. Reads
 * are Flows, and each update is a suspend call that returns a Boolean.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import io.dalnorio.rightcar.domain.models.inner.MapGeofencePointsState
import kotlinx.coroutines.flow.Flow

interface UserPreferences {

    fun getBookingDateStart(): Flow<String>

    fun getParkingZonesMapState(): Flow<MapGeofencePointsState>

    fun getParkingZonesVisibility(): Flow<Boolean>

    suspend fun updateBookingDateStart(selectedDate: String): Boolean

    suspend fun resetBookingDateStart(): Boolean

    suspend fun setMapParkingZonesVisible(isVisible: Boolean): Boolean

    suspend fun setMapParkingStateInit(isVisible: Boolean, isZonesVisible: Boolean): Boolean
}
