/*
 * Room type converters that store a SubscriptionData list as Gson JSON. Writing null or an empty
 * list gives null, and reading a null or empty string gives null.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData

class SubscriptionsConverters {

    @TypeConverter
    fun fromStringToSubscriptionData(value: String?): List<SubscriptionData>? {
        return if (!value.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds SubscriptionData
            // objects rather than maps.
            val listType = object : TypeToken<List<SubscriptionData>>() {}.type
            return Gson().fromJson(value, listType)
        } else null
    }

    @TypeConverter
    fun fromSubscriptionDataListToString(listOfFields: List<SubscriptionData>?): String? {
        return if (!listOfFields.isNullOrEmpty()) {
            Gson().toJson(listOfFields)
        } else null
    }
}
