/*
 * Carries a list of subscription items with its REST links, and lets it pass between Android
 * components as a Parcel. The Parcel constructor must read exactly what writeToParcel writes, in
 * the same order: an int presence flag for items, then the item count and each item, then the
 * links. Changing either side alone shifts every later read.
 */
package io.dalnorio.rightcar.domain.models.subscriptions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

data class SubscriptionsListData(
        @Expose val items: List<SubscriptionItemData>? = null,
        @Expose val _links: RestLinksData
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else List(source.readInt()) { SubscriptionItemData.CREATOR.createFromParcel(source) },
            RestLinksData.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // presence flag, then size and the items
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(this, flags)
            }
        }
        _links.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsListData> = object : Parcelable.Creator<SubscriptionsListData> {
            override fun createFromParcel(source: Parcel): SubscriptionsListData = SubscriptionsListData(source)
            override fun newArray(size: Int): Array<SubscriptionsListData?> = arrayOfNulls(size)
        }
    }
}
