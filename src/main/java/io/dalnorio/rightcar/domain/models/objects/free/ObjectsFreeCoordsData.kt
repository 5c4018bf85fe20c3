/*
 * Wraps an optional list of coordinate objects read by Gson from the JSON key "objects" and moves
 * it across an Android Parcel. The Parcel constructor and writeToParcel must agree on one layout.
 * First comes an int presence flag. When the list is present, its size follows, then each item is
 * written by its own writeToParcel and read back through ObjectsFreeCoords.createFromParcel.
 */
package io.dalnorio.rightcar.domain.models.objects.free

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class ObjectsFreeCoordsData(
        @SerializedName("objects")
        @Expose
        val objects: List<ObjectsFreeCoords>?
) : Message(), Parcelable {

    // Presence flag first, then the size and the items
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { ObjectsFreeCoords.createFromParcel(parcel) }) {
    }

    /**
     * A null list writes only the flag 0, so an empty list (flag 1, size 0) stays distinct from
     * null after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (objects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objects.size)
            for (coords in objects) {
                coords.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectsFreeCoordsData> {
        override fun createFromParcel(parcel: Parcel): ObjectsFreeCoordsData {
            return ObjectsFreeCoordsData(parcel)
        }

        override fun newArray(size: Int): Array<ObjectsFreeCoordsData?> {
            return arrayOfNulls(size)
        }
    }
}
