/*
 * Holds one FAQ question and its answer text, and writes them to a Parcel as two strings.
 */
package io.dalnorio.rightcar.domain.models.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FaqItem(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("content")
    var content: String? = null
) : Parcelable {
    /**
     * Reads title before content, the same order writeToParcel uses; swapping either side would
     * swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem {
            return FaqItem(parcel)
        }

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }
}
