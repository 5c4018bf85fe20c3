/*
 * Holds a page of bonus items together with its REST links, and moves it across Android components
 * as a Parcelable. Nested BonusItemData and RestLinksData write themselves inline into the same
 * parcel, so the reader must consume them in the same order they were written.
 */
package io.dalnorio.rightcar.domain.models.history.bonuses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.RestLinksData

data class BonusesListData(
    @Expose
    val items: List<BonusItemData>? = null,
    @Expose
    val _links: RestLinksData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and items
        if (items == null) {
            // For example, a null list writes just 0, while a list of two items writes 1, then 2,
            // then both items.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The links always follow the items, so a reader must finish the item list before reading
        // them.
        _links.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusesListData> {
        override fun createFromParcel(parcel: Parcel): BonusesListData {
            // A 0 flag restores null rather than an empty list, which keeps null and empty apart.
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BonusItemData>(size)
                for (i in 0 until size) {
                    // Each item reads its own fields from the shared parcel position, so the loop
                    // must run exactly size times.
                    list.add(BonusItemData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return BonusesListData(items, RestLinksData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BonusesListData?> {
            return arrayOfNulls(size)
        }
    }
}
