/*
 * ServerImageInfo is an image reference with optional thumb and src strings. Its url getter
 * prefers src and falls back to thumb. The class parcels the two strings in a fixed order.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerImageInfo(
        @Expose @SerializedName("thumb")    private val thumb   : String?,
        @Expose @SerializedName("src")      private val src     : String?): Parcelable
{
    // src is used unless it is null or blank, and otherwise thumb is used, or an empty string if
    // thumb is null too. For example, src "  " with thumb "t" gives "t".
    val url: String get() = if (src != null && !src.isBlank())
    {
        src
    }
    else
    {
        thumb ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(src)
    }

    companion object CREATOR : Parcelable.Creator<ServerImageInfo> {
        /**
         * thumb is read first and src second, matching the write order and the constructor's
         * parameter order.
         */
        override fun createFromParcel(parcel: Parcel): ServerImageInfo = ServerImageInfo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ServerImageInfo?> = arrayOfNulls(size)
    }
}
