/*
 * Wraps the list of Region records received under the JSON key regions, as a Message subclass that
 * is also Parcelable. The list is written as a presence flag, then a count, then each Region
 * through its own writeToParcel, and createFromParcel reads that same layout back.
 */
package io.dalnorio.rightcar.domain.models.region

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Message

data class Regions(
        @SerializedName("regions")
        @Expose
        var regions: List<Region>? = null
) : Message(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it, since the property
        // itself could change between the check and its use.
        val list = regions
        // Presence flag, then the size and the items written in place
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (region in list) {
                region.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Regions> {
        override fun createFromParcel(parcel: Parcel): Regions {
            val list: ArrayList<Region>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // For example, a parcel holding 1, then 2, then two Regions gives a list of two; a
                // leading 0 gives null rather than an empty list, so null and empty stay distinct.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(Region.CREATOR.createFromParcel(parcel))
                }
            }
            return Regions(list)
        }

        override fun newArray(size: Int): Array<Regions?> {
            return arrayOfNulls(size)
        }
    }
}
