/*
 * Room type converters that store a String-to-String map and a list of SetupFieldDetails as Gson
 * JSON. Null or empty values are written as null, and null or empty strings read back as null. An
 * empty map or list therefore returns as null, not as an empty collection.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails

class SetupConverters {

    @TypeConverter
    fun fromStringToMap(value: String?): Map<String, String>? {
        return if (!value.isNullOrEmpty()) {
            // Although the variable is named listType, this token describes Map<String, String>,
            // so {"a":"b"} reads back as a map with one entry.
            val listType = object : TypeToken<Map<String, String>>() {}.type
            return Gson().fromJson(value, listType)
        } else null
    }

    @TypeConverter
    fun fromMapToString(mapValues: Map<String, String>?): String? {
        return if (!mapValues.isNullOrEmpty()) {
            Gson().toJson(mapValues)
        } else null
    }

    @TypeConverter
    fun fromStringToFieldDetails(value: String?): List<SetupFieldDetails>? {
        return if (!value.isNullOrEmpty()) {
            // The token keeps the element class, so Gson builds SetupFieldDetails objects.
            val listType = object : TypeToken<List<SetupFieldDetails>>() {}.type
            return Gson().fromJson(value, listType)
        } else null
    }

    @TypeConverter
    fun fromFieldDetailsListToString(listOfFields: List<SetupFieldDetails>?): String? {
        return if (!listOfFields.isNullOrEmpty()) {
            Gson().toJson(listOfFields)
        } else null
    }
}
