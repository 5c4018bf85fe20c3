/*
 * Describes authentication code settings as received in JSON: the current variant tag, a list of
 * next variants, a reset time and a code length, all optional. Parceling writes the string and
 * list directly. Each nullable Int is written as a presence flag followed by its value, so the
 * parcel constructor must read fields in exactly the write order.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthInfo (
        @SerializedName("current")
        @Expose
        val current: String? = null,

        @SerializedName("next")
        @Expose
        val next: List<String>? = null,

        @SerializedName("code_time_reset")
        @Expose
        val codeTimeReset: Int? = null,

        @SerializedName("code_length")
        @Expose
        val codeLength: Int? = null
) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(current)
                parcel.writeStringList(next)
                // Writing 0 alone for null, and 1 plus the value otherwise, keeps absence distinct
                // from a real 0.
                if (codeTimeReset == null)
                        parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(codeTimeReset)
                }

                if (codeLength == null)
                        parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(codeLength)
                }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AuthInfo> {
                override fun createFromParcel(parcel: Parcel): AuthInfo {
                        return AuthInfo(parcel)
                }

                override fun newArray(size: Int): Array<AuthInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
