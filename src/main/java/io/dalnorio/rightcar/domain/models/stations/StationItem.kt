/*
 * Describes one map station as Gson reads it from JSON, with nullable text and count fields that
 * the getters turn into empty strings or 0. getStationSize picks which count to show based on
 * isItObjectStation. writeToParcel and CREATOR.createFromParcel move every constructor field
 * through a Parcel in one fixed order. Nullable ints are written as a 0/1 flag followed by the
 * value.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class StationItem(
        @Expose
        @SerializedName("id")
        val id: Long,
        @Expose
        @SerializedName("lat")
        var lat: Double = 0.0,
        @Expose
        @SerializedName("lon")
        var lon: Double = 0.0,
        @Expose
        @SerializedName("name")
        private var name: String? = null,
        @Expose
        @SerializedName("address")
        private var address: String? = null,
        @Expose
        @SerializedName("description")
        private var description: String? = null,
        @Expose
        @SerializedName("objectsCount")
        var objectsCount: Int?,
        @Expose
        @SerializedName("freeSlots")
        var freeSlots: Int?,
        private var isSelectedStation: Boolean = false
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy and is never written to
     * the Parcel. An item restored from a Parcel starts with false.
     */
    var isItObjectStation = false

    fun getAddress() = address ?: ""

    fun getDescription() = description ?: ""

    fun getStationName() = name ?: ""

    fun getPositionOfStation() = LatLngNew(lat, lon)

    /**
     * isNotBlank treats a text made only of whitespace as empty.
     */
    fun areAddressOrDescriptionNotEmpty() = getAddress().isNotBlank() || getDescription().isNotBlank()

    /**
     * With freeSlots null and objectsCount 5, this returns 5 when isItObjectStation is false and 0
     * when it is true.
     */
    fun getStationSize() = if (isItObjectStation) {
            freeSlots ?: 0
    } else {
        objectsCount ?: 0
    }

    fun isStationSelected() = isSelectedStation

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        // writeString accepts null and readString returns it, so missing texts stay null after a
        // round trip.
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(description)
        if (objectsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because objectsCount is a var and cannot be smart-cast; the flag
            // written before it has already ruled out null.
            parcel.writeInt(objectsCount!!)
        }
        if (freeSlots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeSlots!!)
        }
        // The Boolean is stored as 1 or 0, and the reader turns any non-zero value back into true.
        parcel.writeInt(if (isSelectedStation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationItem> {
        override fun createFromParcel(parcel: Parcel): StationItem {
            // Kotlin evaluates arguments left to right, so each presence flag is read before its
            // value, in the same order the writer used.
            return StationItem(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StationItem?> {
            return arrayOfNulls(size)
        }
    }
}
