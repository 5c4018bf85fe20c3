/*
 * Holds the details of a fine, namely the violation date, article, address and photo URLs, read by
 * Gson through its @Expose fields and passed between Android components as a Parcelable. The
 * parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances from that stream.
 */
package io.dalnorio.rightcar.domain.models.history.fines

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.ServerImageInfo

data class FineDetailsData(
    @Expose
    val id: Long,

    @Expose
    val violationDate: String?,

    @Expose
    val article: String?,

    @Expose
    val articleDescription: String?,

    @Expose
    val address: String?,

    @Expose
    val photos: List<String>?
) : Parcelable {

    /**
     * Blank strings are dropped, and null is returned instead of an empty list when nothing is
     * left. For example, ["", "a.jpg"] gives one ServerImageInfo for "a.jpg", while null or ["  "]
     * gives null.
     */
    fun getPhotosAsObjectInfoImages(): List<ServerImageInfo>? {
        val filteredPhotos = photos?.filter { it.isNotBlank() }
        if (filteredPhotos.isNullOrEmpty()) {
            return null
        }

        return filteredPhotos.map { ServerImageInfo(null, it) }
    }

    /**
     * The read order must match writeToParcel: id, then four nullable strings, then the photo
     * list. createStringArrayList gives null back when writeStringList was passed a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(violationDate)
        parcel.writeString(article)
        parcel.writeString(articleDescription)
        parcel.writeString(address)
        parcel.writeStringList(photos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FineDetailsData> {
        override fun createFromParcel(parcel: Parcel): FineDetailsData {
            return FineDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<FineDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
