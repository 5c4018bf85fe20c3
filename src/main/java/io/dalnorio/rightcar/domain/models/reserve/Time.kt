/*
 * Holds four Long values that Gson maps from JSON, and carries them as a Parcelable. writeToParcel
 * writes them in declaration order, and createFromParcel reads them back by position in that same
 * order, so adding or reordering a field means updating both. RentDetails writes this object's
 * data after a presence flag.
 */
package io.dalnorio.rightcar.domain.models.reserve

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Time(
        @Expose @SerializedName("reserve") var reserve: Long = 0L,
        @Expose @SerializedName("rate") var rate: Long = 0L,
        @Expose @SerializedName("taken") var taken: Long = 0L,
        @Expose @SerializedName("light") var light: Long = 0L
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            return Time(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes exactly four longs, and RentDetails relies on that count to stay aligned for the
     * fields it reads afterwards.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(reserve)
        parcel.writeLong(rate)
        parcel.writeLong(taken)
        parcel.writeLong(light)
    }

    override fun describeContents(): Int {
        return 0
    }
}
