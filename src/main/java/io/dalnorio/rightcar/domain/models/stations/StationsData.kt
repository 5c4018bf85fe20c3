/*
 * Holds the optional list of stations from the "items" field. It sends that list through a Parcel
 * as a flag, a count and each StationItem in turn. Reading rebuilds the list with
 * StationItem.CREATOR.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class StationsData(
        @Expose
        @SerializedName("items")
        val items: List<StationItem>?
) : Message(), Parcelable {
    /**
     * Each StationItem writes its own fields in sequence, so the elements sit one after another
     * with no separators between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StationsData> {
        /**
         * Reads must match the writer field for field. If StationItem reads one value too few or
         * too many, every later station in the list is decoded from the wrong place.
         */
        override fun createFromParcel(parcel: Parcel): StationsData {
            return StationsData(
                    if (parcel.readInt() == 0) null
                    else {
                        val result = ArrayList<StationItem>()
                        (1..(parcel.readInt())).forEach { _ ->
                            result.add(StationItem.CREATOR.createFromParcel(parcel))
                        }

                        result
                    }
            )
        }

        override fun newArray(size: Int): Array<StationsData?> {
            return arrayOfNulls(size)
        }
    }
}
