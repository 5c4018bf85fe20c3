/*
 * Pairs an optional list of RentalItemData with RestLinksData and parcels both. The layout is a
 * presence flag, the item count and each item, then the links. The links are written even when the
 * list is null, and createFromParcel reads in that same order.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData
import kotlinx.parcelize.parcelableCreator

data class RentalsListData(
    @Expose val items: List<RentalItemData>? = null,
    @Expose val _links : RestLinksData
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RentalsListData> {
        override fun createFromParcel(parcel: Parcel): RentalsListData {
            return RentalsListData(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    MutableList(size) {
                        // Items are read through the creator that kotlinx.parcelize provides for
                        // RentalItemData but written by calling writeToParcel directly, so both
                        // sides must agree on the item layout.
                        parcelableCreator<RentalItemData>().createFromParcel(parcel)
                    }
                },
                RestLinksData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RentalsListData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        _links.writeToParcel(parcel, flags)
    }
}
