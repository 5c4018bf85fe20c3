/*
 * Represents one response page of referral links: the items plus a _links object of type
 * RestLinksData, and both are parceled. Writing and reading share one layout: a 0/1 flag for
 * items, then the size and each item in order, then _links last.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

data class ReferralLinksListData(
    @Expose
    val items: List<ReferralLinkItemData>? = null,
    @Expose
    val _links: RestLinksData) : Parcelable {
    /**
     * A 0 flag restores items as null rather than an empty list, so null and empty stay distinct
     * after a parcel round trip. An empty list writes flag 1 and size 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt()==0) null
            else{
                val size = readInt()
                ArrayList<ReferralLinkItemData>(size).apply {
                    repeat(size){
                        add(ReferralLinkItemData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        RestLinksData.CREATOR.createFromParcel(parcel)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(items==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        // _links comes after the list in both directions because the parcel is read sequentially.
        _links.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferralLinksListData> {
        override fun createFromParcel(parcel: Parcel): ReferralLinksListData {
            return ReferralLinksListData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralLinksListData?> {
            return arrayOfNulls(size)
        }
    }
}
