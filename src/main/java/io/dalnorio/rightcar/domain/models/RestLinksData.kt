/*
 * RestLinksData holds four optional InnerLinkData links: self, first, last and next. It parcels
 * each one as a presence flag, followed by that link's own parcel data when the link is present.
 * The order self, first, last, next is fixed, and createFromParcel reads the links back in that
 * same order.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class RestLinksData(
        @Expose val self            : InnerLinkData?,
        @Expose val first           : InnerLinkData?,
        @Expose val last            : InnerLinkData?,
        @Expose val next            : InnerLinkData?) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // A flag of 0 stands for null, and a flag of 1 is followed by the link's data. For
        // example, with only self and next present, the parcel holds 1, self data, 0, 0, 1, next
        // data.
        if (self == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            self.writeToParcel(parcel, flags)
        }

        if (first == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            first.writeToParcel(parcel, flags)
        }

        if (last == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            last.writeToParcel(parcel, flags)
        }

        if (next == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            next.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RestLinksData> {

        override fun createFromParcel(parcel: Parcel): RestLinksData {
            // Kotlin evaluates arguments left to right, so the four flag checks read in the order
            // self, first, last, next. A zero flag yields null without consuming any link data.
            return RestLinksData(
                if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InnerLinkData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RestLinksData?> {
            return arrayOfNulls(size)
        }
    }
}
