/*
 * Holds one station, its optional objects data and an optional, replaceable photo list, and turns
 * all three into an Android Parcel and back. writeToParcel writes the station first, then a 0/1
 * presence flag before the objects data, then a flag and a count before the photos.
 * CREATOR.createFromParcel reads the same values in the same order, so any change to one side must
 * be made on the other too. Callers read photos through getStationPhotos, which turns null into an
 * empty list and drops blank urls.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable

import io.dalnorio.rightcar.domain.models.ServerImageInfo

data class StationInnerCommonData(
    private val stationItem: StationItem,
    private val stationObjectsData: StationObjectsData?,
    private var stationPhotos: List<ServerImageInfo>?
) : Parcelable{

    fun getStationItem() = stationItem

    fun getStationObjectsData() = stationObjectsData

    // Photos without a usable url are skipped
    fun getStationPhotos(): List<ServerImageInfo> =
        stationPhotos?.filter { it.url.isNotBlank() } ?: listOf()

    /**
     * Replaces the list reference. Because stationPhotos is a constructor property of a data
     * class, equals and hashCode change after this call.
     */
    fun updateStationPhotos(photos: List<ServerImageInfo>){
        this.stationPhotos = photos
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stationItem.writeToParcel(parcel, flags)
        if (stationObjectsData == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            stationObjectsData.writeToParcel(parcel, flags)
        }
        // Copied to a local because stationPhotos is a var, and Kotlin cannot smart-cast a mutable
        // property after a null check.
        val photos = stationPhotos
        if (photos == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to read: three
            // photos write 1, 3, then three image records.
            parcel.writeInt(photos.size)
            photos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationInnerCommonData> {
        override fun createFromParcel(parcel: Parcel): StationInnerCommonData {
            // Read with no presence flag, because the writer always writes the non-null
            // stationItem first.
            val stationItem = StationItem.CREATOR.createFromParcel(parcel)
            val stationObjectsData =
                if (parcel.readInt() == 0) null
                else StationObjectsData.CREATOR.createFromParcel(parcel)
            val stationPhotos =
                if (parcel.readInt() == 0) null
                else {
                    // A count of 0 gives an empty range, so an empty list comes back as empty, not
                    // null.
                    val result = ArrayList<ServerImageInfo>()
                    (1..(parcel.readInt())).forEach { _ ->
                        result.add(ServerImageInfo.CREATOR.createFromParcel(parcel))
                    }

                    result
                }
            return StationInnerCommonData(stationItem, stationObjectsData, stationPhotos)
        }

        override fun newArray(size: Int): Array<StationInnerCommonData?> {
            return arrayOfNulls(size)
        }
    }

}
