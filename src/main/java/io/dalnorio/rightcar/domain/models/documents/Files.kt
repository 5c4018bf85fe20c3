/*
 * Wraps the document list found under the files key, extends Message, and flattens the list into a
 * Parcel. writeToParcel writes a presence flag, then the count, then each File in turn. The
 * private constructor reads that same sequence back, so the two must change together.
 */
package io.dalnorio.rightcar.domain.models.documents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class Files(

        @SerializedName("files")
        @Expose
        var files: List<File>? = listOf()
) : Message(), Parcelable {
    companion object CREATOR : Parcelable.Creator<Files> {
        override fun createFromParcel(parcel: Parcel): Files {
            return Files(parcel)
        }

        override fun newArray(size: Int): Array<Files?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A flag of 0 restores null. Otherwise a count of 0 gives an empty list rather than null.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else mutableListOf<File>().apply {
                repeat(parcel.readInt()) {
                    add(File.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler treat the var property as non-null inside the else
        // branch.
        val files = files
        if (files == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
