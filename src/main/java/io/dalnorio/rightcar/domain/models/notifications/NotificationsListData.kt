/*
 * Wraps a page of notification items together with its REST links and parcels both so they can
 * pass between Android components. writeToParcel and the parcel constructor share one layout: the
 * items block comes first, then the links. Each nested object is written by its own writeToParcel
 * and read back through its CREATOR, so any change to one side must be made on the other side too.
 */
package io.dalnorio.rightcar.domain.models.notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

data class NotificationsListData(
    @Expose val items: List<NotificationItemData>? = null,
    @Expose val _links: RestLinksData,
): Parcelable {
    // Items are stored as a presence flag, then the size and each item in turn
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            NotificationItemData.CREATOR.createFromParcel(parcel)
        },
        RestLinksData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local value so that the null check smart-casts the list for the size write
        // and the loop.
        val items = items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        _links.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationsListData> {
        override fun createFromParcel(parcel: Parcel): NotificationsListData {
            return NotificationsListData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsListData?> {
            return arrayOfNulls(size)
        }
    }
}
