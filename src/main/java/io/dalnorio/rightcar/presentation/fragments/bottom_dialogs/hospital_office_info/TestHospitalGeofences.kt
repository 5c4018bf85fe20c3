/*
 * Builds a sample GeofenceItem with non-empty title, address, phone and content and three
 * opening-hours rows, enough to populate every text view and the hours list of the office sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.geofence.Hours

fun getTestHospitalGeofence(): GeofenceItem {
    val geofence = GeofenceItem()
    geofence.name = "Demo_test_med_Kaluga"
    geofence.titleGeofence = "Первый медицинский центр"
    geofence.address = "Калуга, Тестовая 1"
    geofence.phone = "8 (499) 999-99-99"
    geofence.content = "Тут могла бы быть ваша реклама"
    val hours = Hours()
    hours.day = "пн-вс"
    hours.open = "10:00"
    hours.close = "24:00"
    // copy keeps the first row's open and close times and changes only the day, so all three rows
    // share the same hours.
    val hours2 = hours.copy(day = "ср-чт")
    val hours3 = hours.copy(day = "пт")
    geofence.hours = arrayListOf(hours, hours2, hours3)
    return geofence
}
