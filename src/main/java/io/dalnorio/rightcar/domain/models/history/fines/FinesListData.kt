/*
 * Wraps a list of fine items together with its RestLinksData and carries both as a Parcelable. The
 * items are written as a presence flag, then a count, then each item, and the links always come
 * last. Because of that order, the parcel constructor must read the whole items section before it
 * reads the links.
 */
package io.dalnorio.rightcar.domain.models.history.fines

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.RestLinksData

data class FinesListData(
    @Expose
    val items: List<FineItemData>? = null,

    @Expose
    val _links: RestLinksData
) : Parcelable {

    /**
     * A null list comes back as null, and an empty list comes back empty: flag 1 with count 0
     * gives an empty mutable list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) mutableListOf<FineItemData>().apply {
            repeat(parcel.readInt()) {
                add(FineItemData.CREATOR.createFromParcel(parcel))
            }
        } else null,
        RestLinksData.CREATOR.createFromParcel(parcel)
    )

    /**
     * For two items the stream is 1, 2, item, item, links. For a null list it is 0, links.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        _links.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinesListData> {
        override fun createFromParcel(parcel: Parcel): FinesListData {
            return FinesListData(parcel)
        }

        override fun newArray(size: Int): Array<FinesListData?> {
            return arrayOfNulls(size)
        }
    }
}
