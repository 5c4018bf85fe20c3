/*
 * Carries the optional list of station images from the "items" field and parcels it. It uses the
 * same layout as the other station lists: a presence flag, then the size, then each
 * ServerImageInfo in order. Reading follows that order exactly.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.ServerImageInfo

data class StationPhotosData(
    @Expose
    @SerializedName("items")
    val items: List<ServerImageInfo>?
) : Message(), Parcelable {
    /**
     * Null gives a single 0. Two images give 1, 2 and then two image records.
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

    companion object CREATOR : Parcelable.Creator<StationPhotosData> {
        override fun createFromParcel(parcel: Parcel): StationPhotosData {
            return StationPhotosData(
                if(parcel.readInt() == 0) null
                else {
                    val result = ArrayList<ServerImageInfo>()
                    (1..(parcel.readInt())).forEach { _ ->
                        result.add(ServerImageInfo.CREATOR.createFromParcel(parcel))
                    }

                    // The caller gets the filled list. An empty one is returned as empty, not
                    // null, because the flag was 1.
                    result
                }
            )
        }

        override fun newArray(size: Int): Array<StationPhotosData?> {
            return arrayOfNulls(size)
        }
    }

}
