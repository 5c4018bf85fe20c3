/*
 * A page of push notification history: an optional list of items and link data, made Parcelable by
 * hand. writeToParcel writes a presence flag, then the item count and each item inline, then the
 * links. createFromParcel reads them back in exactly this order, so any change to one side must be
 * made to the other.
 */
package io.dalnorio.rightcar.domain.models.history.push_notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

import java.util.ArrayList

public data class PushNotificationsListData(
        @Expose val items: List<PushNotificationItemData>? = null,
        @Expose val _links: RestLinksData
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // Null and empty stay apart: null writes 0, an empty list writes 1 then a count of
                // 0 and comes back as an empty list.
                items.let {
                        if (it == null) dest.writeInt(0) else {
                                dest.writeInt(1)
                                dest.writeInt(it.size)
                                for (i in it) { i.writeToParcel(dest, flags) }
                        }
                }
                // Links come last, so the reader has to consume every item, including each item's
                // banner fields, before it reads them.
                this._links.writeToParcel(dest, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PushNotificationsListData> {
                override fun createFromParcel(parcel: Parcel): PushNotificationsListData {
                        return PushNotificationsListData(
                                if (parcel.readInt() == 0) null else {
                                        // For example, after a flag of 1 and a count of 3, three
                                        // items are read one after another, each taking its full
                                        // field sequence.
                                        val n = parcel.readInt()
                                        // Sized to n up front so the list does not grow while it
                                        // is filled.
                                        val list = ArrayList<PushNotificationItemData>(n)
                                        repeat(n) {
                                                list.add(PushNotificationItemData.CREATOR.createFromParcel(parcel))
                                        }
                                        list
                                },
                                RestLinksData.CREATOR.createFromParcel(parcel)
                        )
                }

                override fun newArray(size: Int): Array<PushNotificationsListData?> {
                        return arrayOfNulls(size)
                }
        }
}
