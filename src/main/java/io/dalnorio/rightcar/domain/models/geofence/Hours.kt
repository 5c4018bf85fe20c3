/*
 * Holds one day's opening and closing time strings for a geofence, read by Gson from "day", "open"
 * and "close", with Parcelable written by hand.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Hours(
    @SerializedName("day")
    @Expose
    var day: String? = "",
    @SerializedName("open")
    @Expose
    var open: String? = "",
    @SerializedName("close")
    @Expose
    var close: String? = ""

) : Parcelable {
    /**
     * Reads back in the same order writeToParcel writes, day, open, close; if either side is
     * reordered, the fields come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(open)
        parcel.writeString(close)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR, and naming the companion CREATOR supplies
     * it.
     */
    companion object CREATOR : Parcelable.Creator<Hours> {
        override fun createFromParcel(parcel: Parcel): Hours {
            return Hours(parcel)
        }

        override fun newArray(size: Int): Array<Hours?> {
            return arrayOfNulls(size)
        }
    }

}
