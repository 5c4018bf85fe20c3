/*
 * Room type converters that turn coordinate lists, such as [[1.0,2.0]], and TrackInfo lists into
 * Gson JSON strings and back. Writing null or an empty list gives null. Reading uses
 * isNullOrBlank, so a whitespace-only column such as "  " also reads as null instead of reaching
 * Gson.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo

class RentalTrackConverters {

    @TypeConverter
    fun fromDoubleListOfDoublesToString(doubleListOfDoubles: List<List<Double>>?): String? {
        return if (!doubleListOfDoubles.isNullOrEmpty()) {
            Gson().toJson(doubleListOfDoubles)
        } else null
    }

    @TypeConverter
    fun fromStringToDoubleListOfDoubles(value: String?): List<List<Double>>? {
        return if (!value.isNullOrBlank()) {
            // The TypeToken keeps the nested element type, so each inner list holds Doubles.
            val listType = object : TypeToken<List<List<Double>>>() {}.type
            return Gson().fromJson(value, listType)
        } else null
    }

    @TypeConverter
    fun fromListOfTrackInfoToString(trackInfoList: List<TrackInfo>?): String? {
        return if (!trackInfoList.isNullOrEmpty()) {
            Gson().toJson(trackInfoList)
        } else null
    }

    @TypeConverter
    fun fromStringToDoubleListOfTrackInfo(value: String?): List<TrackInfo>? {
        return if (!value.isNullOrBlank()) {
            // Without this token Gson could not know the element class and would not produce
            // TrackInfo objects.
            val listType = object : TypeToken<List<TrackInfo>>() {}.type
            return Gson().fromJson(value, listType)
        } else null
    }
}
