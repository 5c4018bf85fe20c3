/*
 * Holds a leg duration as a numeric value and display text taken from the "value" and "text" keys,
 * and parcels both fields with no presence flags.
 */
package io.dalnorio.rightcar.domain.models.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleDirectionRouteLegDuration(
    @SerializedName("value") @Expose
    var value: Long = 0,
    @SerializedName("text") @Expose
    var humanReadable: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The long is written first and is also read first in createFromParcel. value has no null
        // case because it defaults to 0.
        parcel.writeLong(value)
        parcel.writeString(humanReadable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleDirectionRouteLegDuration> = object :
            Parcelable.Creator<GoogleDirectionRouteLegDuration> {
            override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteLegDuration {
                val value = parcel.readLong()
                // readString returns null when null was written, so humanReadable can be null
                // after unparceling even though it defaults to an empty string.
                val humanReadable = parcel.readString()
                return GoogleDirectionRouteLegDuration(value, humanReadable)
            }

            override fun newArray(size: Int): Array<io.dalnorio.rightcar.domain.models.google.GoogleDirectionRouteLegDuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
