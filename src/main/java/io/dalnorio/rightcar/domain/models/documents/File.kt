/*
 * Holds a document's title and file name as Gson reads them from the title and filename keys, and
 * passes them between Android components through a Parcel. CREATOR reads the two strings in the
 * same order writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models.documents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class File(
        @SerializedName("title")
        @Expose
        private val title: String?,

        @SerializedName("filename")
        @Expose
        private val filename: String?
) : Parcelable {
    /**
     * A null filename or title is returned as an empty string, so callers never get null.
     */
    val filenameValue get() = filename ?: ""
    val titleValue get() = title ?: ""

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            return File(parcel)
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(filename)
    }

    override fun describeContents(): Int {
        return 0
    }

}
