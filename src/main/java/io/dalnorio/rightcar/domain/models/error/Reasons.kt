/*
 * Groups reason items under a title as Gson reads them, and writes them to a Parcel as the title,
 * a presence flag, the count, and then each Item.
 */
package io.dalnorio.rightcar.domain.models.error

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Reasons(
        @SerializedName("title")
        @Expose
        var title: String? = null,
        @SerializedName("items")
        @Expose
        var items: List<Item>? = null
) : Parcelable {

    /**
     * Keeps only the items whose status is exactly 0, in their original order. It returns null
     * when items is null, and an empty list when no item matches.
     */
    fun getReasonItemsWithStatus0() =
            items?.mapNotNull { item -> item.takeIf { it.status == 0L } }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reasons> {
        override fun createFromParcel(parcel: Parcel): Reasons = with(parcel) {
            // A flag of 0 gives null items. Otherwise the count read next decides how many Items
            // follow.
            Reasons(readString(), if (readInt() == 0) null else mutableListOf<Item?>().apply {
                repeat(readInt()) {
                    add(Item.createFromParcel(this@with))
                }
            }.let { l ->
                l.mapNotNull { it }
            })
        }

        override fun newArray(size: Int): Array<Reasons?> {
            return arrayOfNulls(size)
        }
    }
}
