/*
 * Wraps the optional list of station objects returned under "items", and lets it travel through a
 * Parcel. The list is written as a 0/1 presence flag, then a count, then each element.
 * createFromParcel reads them back in that order.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.objects.station.StationObjectInfo
import kotlinx.parcelize.parcelableCreator

data class StationObjectsData(
    @Expose
    @SerializedName("items")
    val items: List<StationObjectInfo>?
) : Message(), Parcelable {
    /**
     * A null list writes only 0, while an empty list writes 1 and 0, so the reader can tell them
     * apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(items == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationObjectsData> {
        override fun createFromParcel(parcel: Parcel): StationObjectsData {
            return StationObjectsData(
                if(parcel.readInt() == 0) null
                else {
                    val result = ArrayList<StationObjectInfo>()
                    (1..(parcel.readInt())).forEach { _ ->
                        result.add(parcelableCreator<StationObjectInfo>().createFromParcel(parcel))
                    }

                    // The result is an ArrayList even if the sender used another List type, so
                    // only the contents survive the round trip, not the list class.
                    result
                }
            )
        }

        override fun newArray(size: Int): Array<StationObjectsData?> {
            return arrayOfNulls(size)
        }
    }

}
