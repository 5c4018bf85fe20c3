/*
 * Holds one region record that Gson fills from the JSON keys id, title, code, lat, lon, radius and
 * rss, and that Android components can pass to each other as a Parcelable. A Parcel carries no
 * field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order.
 */
package io.dalnorio.rightcar.domain.models.region

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Region(
        @SerializedName("id")
        @Expose
        var id: Long = 0,
        @SerializedName("title")
        @Expose
        var title: String? = null,
        @SerializedName("code")
        @Expose
        var code: String? = null,
        @SerializedName("lat")
        @Expose
        var lat: Double = 0.0,
        @SerializedName("lon")
        @Expose
        var lon: Double = 0.0,
        @SerializedName("radius")
        @Expose
        var radius: Double = 0.0,
        @SerializedName("rss")
        @Expose
        var rss: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order; any change here needs the same change in
     * createFromParcel, or every later read shifts and returns wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeDouble(radius)
        parcel.writeString(rss)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // Arguments are evaluated left to right, so the reads follow the write order: a Long,
            // two Strings, three Doubles, then a String.
            return Region(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
