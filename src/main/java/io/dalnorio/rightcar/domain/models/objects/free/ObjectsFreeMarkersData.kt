/*
 * Carries a non-null list of FreeMarker values and parcels it as an int size followed by each
 * marker written with writeParcelable. The Parcel constructor reads them back in that same order,
 * using this class's class loader.
 */
package io.dalnorio.rightcar.domain.models.objects.free

import android.os.Parcel
import android.os.Parcelable

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker

data class ObjectsFreeMarkersData(
        val objects: List<FreeMarker>
) : Message(), Parcelable {
    /**
     * readParcelable has a nullable result, so building the list needs an unchecked cast; the
     * first int drives the count, e.g. a written 3 means three readParcelable calls.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) {
                parcel.readParcelable<FreeMarker>(ObjectsFreeMarkersData::class.java.classLoader)
            } as List<FreeMarker>) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(objects.size)
        for (marker in objects) {
            parcel.writeParcelable(marker, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectsFreeMarkersData> {
        override fun createFromParcel(parcel: Parcel): ObjectsFreeMarkersData {
            return ObjectsFreeMarkersData(parcel)
        }

        override fun newArray(size: Int): Array<ObjectsFreeMarkersData?> {
            return arrayOfNulls(size)
        }
    }
}
