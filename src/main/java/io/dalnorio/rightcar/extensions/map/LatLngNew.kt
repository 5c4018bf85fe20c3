/*
 * Holds a latitude/longitude pair, both defaulting to 0.0, that can travel in a Parcel and print
 * as a "lat,lon" query value.
 */
package io.dalnorio.rightcar.extensions.map

import android.os.Parcel
import android.os.Parcelable

class LatLngNew(val latitude: Double = 0.0, val longitude: Double = 0.0) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * "lat,lon", the form a request query expects (the directions origin and destination).
     */
    override fun toString(): String = "$latitude,$longitude"

    /**
     * Writes latitude then longitude; the private Parcel constructor reads them back in that same
     * order, so the two must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(latitude)
        writeDouble(longitude)
    }

    private constructor(inp: Parcel) : this(latitude = inp.readDouble(), longitude = inp.readDouble())

    companion object CREATOR: Parcelable.Creator<LatLngNew> {
        override fun createFromParcel(source: Parcel): LatLngNew = LatLngNew(source)
        override fun newArray(size: Int): Array<LatLngNew?> = arrayOfNulls(size)
    }
}
