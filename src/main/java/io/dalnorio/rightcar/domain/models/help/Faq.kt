/*
 * Holds a titled FAQ section with text and a list of entries that may be null. The Parcel layout
 * is title, content, a presence flag for the list, its size, and then, for each entry, a presence
 * flag followed by the entry's own fields. The read and write paths must keep this layout in step.
 */
package io.dalnorio.rightcar.domain.models.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Faq(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("content")
    var content: String? = null,
    @Expose
    @SerializedName("faqs")
    var faqs: MutableList<FaqItem?>? = null
) : Parcelable {

    /**
     * The strings come first because writeToParcel writes them before the list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<FaqItem?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Each entry's flag tells whether entry data follows, so null slots keep their
                // position.
                val checkNull = parcel.readInt() != 0
                add(if (checkNull) FaqItem.CREATOR.createFromParcel(parcel) else null)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content);
        if (faqs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, [item, null] is written as 1, 2, 1, the item's title and content, and
            // then 0.
            dest.writeInt(faqs!!.size)
            faqs!!.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(parcel)
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}
