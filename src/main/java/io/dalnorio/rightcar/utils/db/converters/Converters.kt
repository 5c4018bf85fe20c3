/*
 * Room type converters that store a VehicleInfo list as a Gson JSON string. A null or empty list
 * is stored as null, and a null or empty string reads back as null, so an empty list comes back as
 * null.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.models.VehicleInfo

class Converters {

    @TypeConverter
    fun fromStringToVehicleInfoList(value: String?): List<VehicleInfo>? {
        return if (!value.isNullOrEmpty()) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds VehicleInfo
            // objects rather than maps.
            val listType = object : TypeToken<List<VehicleInfo>>() {}.type
            return Gson().fromJson(value, listType)
        } else null
    }

    @TypeConverter
    fun fromVehicleInfoListToString(listOfFields: List<VehicleInfo>?): String? {
        return if (!listOfFields.isNullOrEmpty()) {
            Gson().toJson(listOfFields)
        } else null
    }
}
