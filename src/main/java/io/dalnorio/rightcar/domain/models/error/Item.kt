/*
 * Describes one reason item, with a name, a status and a code, as Gson reads it, and moves it
 * through a Parcel. writeToParcel writes a string, a long and a string, and createFromParcel reads
 * them back in that order. A null code therefore comes back as null, not as the empty-string
 * default.
 */
package io.dalnorio.rightcar.domain.models.error

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(

        @Expose
        @SerializedName("name")
        val name: String? = null,

        @Expose
        @SerializedName("status")
        val status: Long = 0,

        @Expose
        @SerializedName("code")
        val code: String? = ""

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(status)
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {

            return parcel.run { Item(readString(), readLong(), readString()) }

        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
