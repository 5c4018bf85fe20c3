/*
 * Keeps the booking start date and the map parking flags in the shared Preferences DataStore.
 * Reads are Flows that emit again on every stored change, and writes are suspend calls that return
 * Boolean. Most reads go through getValueFlow, which falls back to a default, and writes go
 * through edit or setValue. The zones key defaults to true in both readers, and three setters
 * write to it.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.dalnorio.rightcar.domain.models.inner.MapGeofencePointsState
import io.dalnorio.rightcar.extensions.TimeExtensions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class UserPreferencesImpl @Inject constructor(context: Context) : UserPreferences {

    /**
     * Holding the application context means this singleton keeps no shorter-lived context alive.
     */
    private val applicationContext = context.applicationContext
    private val dataStore = applicationContext.dataStore

    /**
     * Booking start date
     */

    override fun getBookingDateStart(): Flow<String> =
        dataStore.getValueFlow(KEY_BOOKING_DATE_START, TimeExtensions.getCurrentDateDDMMYYYY())

    /**
     * The getter already defaults to today, so with no stored date this compares equal, writes
     * nothing and returns false.
     */
    override suspend fun resetBookingDateStart(): Boolean {
        return updateBookingDateStart(TimeExtensions.getCurrentDateDDMMYYYY())
    }

    override suspend fun updateBookingDateStart(selectedDate: String): Boolean {
        if (selectedDate.isBlank()) return false
        // first() suspends until one value is read, so a false result means a blank or unchanged
        // date and no write happened.
        if (selectedDate == getBookingDateStart().first()) return false

        dataStore.edit { it[KEY_BOOKING_DATE_START] = selectedDate }
        return true
    }

    /**
     * Map parking
     */

    override fun getParkingZonesVisibility(): Flow<Boolean> =
        dataStore.getValueFlow(KEY_MAP_PARKING_ZONES_SHOWS, true)

    override fun getParkingZonesMapState(): Flow<MapGeofencePointsState> =
        dataStore.data.map {
            // Unlike getValueFlow, read failures are not turned into defaults here and reach the
            // collector; missing keys give false and true.
            MapGeofencePointsState(
                it[KEY_MAP_PARKING_BTN_VISIBLE] ?: false,
                it[KEY_MAP_PARKING_ZONES_SHOWS] ?: true
            )
        }

    /**
     * Each setValue is its own edit, so a collector may briefly see the new button flag beside the
     * old zones flag.
     */
    override suspend fun setMapParkingStateInit(isVisible: Boolean, isZonesVisible: Boolean): Boolean {
        dataStore.setValue(KEY_MAP_PARKING_BTN_VISIBLE, isVisible)
        dataStore.setValue(KEY_MAP_PARKING_ZONES_SHOWS, isZonesVisible)
        return true
    }

    override suspend fun setMapParkingZonesVisible(isVisible: Boolean): Boolean {
        dataStore.setValue(KEY_MAP_PARKING_ZONES_SHOWS, isVisible)
        return true
    }


    companion object {

        // Key of the booking start date
        internal val KEY_BOOKING_DATE_START = stringPreferencesKey("key_booking_date_start")

        // Key of map's parking tr state button
        internal val KEY_MAP_PARKING_BTN_VISIBLE = booleanPreferencesKey("key_map_parking_btn_visible")

        // Key of map's parking visible zone
        internal val KEY_MAP_PARKING_ZONES_SHOWS = booleanPreferencesKey("key_map_parking_zones_showed")

    }

}
