/*
 * Holds the encoded polyline string from a directions response and decodes it into points on
 * request. The same string is the only value written to and read back from a Parcel.
 */
package io.dalnorio.rightcar.domain.models.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.map.PolylineEncoding

data class GoogleDirectionRouteOverviewPolyline(
    @Expose
    @SerializedName("points")
    var points: String? = null
) : Parcelable {
    /**
     * Decodes afresh on every call with no caching, so a change to points shows up in the next
     * result; map { it } returns a new list.
     */
    fun decodePath(): List<LatLngNew> = PolylineEncoding.decode(points).map { it }

    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with the Parcel constructor, which reads this single string back.
        parcel.writeString(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionRouteOverviewPolyline> {
        override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteOverviewPolyline {
            return GoogleDirectionRouteOverviewPolyline(parcel)
        }

        override fun newArray(size: Int): Array<GoogleDirectionRouteOverviewPolyline?> {
            return arrayOfNulls(size)
        }
    }
}
