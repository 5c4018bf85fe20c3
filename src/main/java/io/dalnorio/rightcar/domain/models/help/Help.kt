/*
 * Holds the list of FAQ sections for the help screen, with the message fields inherited from
 * Message. Only that list is parcelled: a presence flag, a size, and then a flag for each section
 * followed by the section's own data. A null list and an empty list therefore stay distinct.
 */
package io.dalnorio.rightcar.domain.models.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import java.util.ArrayList

data class Help(
    @Expose
    @SerializedName("faq")
    var faq: List<Faq?>? = null
) : Message(), Parcelable {
    /**
     * Reads the layout that writeToParcel produces; each section flag of 0 restores a null slot.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<Faq?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                val checkNull = parcel.readInt() != 0
                add(if (checkNull) Faq.CREATOR.createFromParcel(parcel) else null)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (faq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, [faq, null] is written as 1, 2, 1, the faq's data, and then 0.
            dest.writeInt(faq!!.size)
            faq!!.forEach {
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

    companion object CREATOR : Parcelable.Creator<Help> {
        override fun createFromParcel(parcel: Parcel): Help {
            return Help(parcel)
        }

        override fun newArray(size: Int): Array<Help?> {
            return arrayOfNulls(size)
        }
    }
}
