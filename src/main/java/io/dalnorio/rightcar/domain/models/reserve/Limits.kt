/*
 * Holds seven Long limit values that Gson fills from JSON by the serialized names, and carries
 * them between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back by position in that same order. Adding, removing or
 * reordering a field therefore means changing both methods together.
 */
package io.dalnorio.rightcar.domain.models.reserve

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Limits(
        @Expose @SerializedName("lights") var lights: Long = 0L,
        @Expose @SerializedName("freeReserve") var freeReserve: Long = 0L,
        @Expose @SerializedName("freeRate") var freeRate: Long = 0L,
        @Expose @SerializedName("day") var day: Long = 0L,
        @Expose @SerializedName("day_max_mileage") var dayMaxMileage: Long = 0L,
        @Expose @SerializedName("packet") var packet: Long = 0L,
        @Expose @SerializedName("packet_max_mileage") var packetMaxMileage: Long = 0L
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Limits> {
        override fun createFromParcel(parcel: Parcel): Limits {
            return Limits(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Limits?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Divides freeReserve by 60 and drops the fraction, so 150 becomes 2.5 and then "2". Zero or
     * negative values return "0" directly.
     */
    fun getFreeReserveLimitAsMinutes(): String = when {
        freeReserve <= 0L -> "0"
        else -> (freeReserve.toFloat() / 60.0).toLong().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lights)
        parcel.writeLong(freeReserve)
        parcel.writeLong(freeRate)
        parcel.writeLong(day)
        parcel.writeLong(dayMaxMileage)
        parcel.writeLong(packet)
        parcel.writeLong(packetMaxMileage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
