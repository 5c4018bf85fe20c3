/*
 * Wraps the redirect URL that the server returns as a Message. Gson reads it from the
 * "redirectUrl" key, and Parcelable lets it be passed between Android components.
 */
package io.dalnorio.rightcar.domain.models.bankcards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class RedirectUrl(
    @Expose
    @SerializedName("redirectUrl")
    var redirectUrl: String?
) : Message(), Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(redirectUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedirectUrl> {
            // Throws if Android passes a null parcel.
            override fun createFromParcel(source: Parcel?) = RedirectUrl(source!!)

            override fun newArray(size: Int) = arrayOfNulls<RedirectUrl>(size)
        }
    }
}
