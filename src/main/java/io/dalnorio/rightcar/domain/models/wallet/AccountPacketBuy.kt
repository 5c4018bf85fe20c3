/*
 * Holds a single redirect URL, filled by Gson from the redirectUrl key and passed between Android
 * components as a Parcelable whose whole content is that one nullable string.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class AccountPacketBuy(
    @Expose
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null
) : Message(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
    }

    companion object CREATOR : Parcelable.Creator<AccountPacketBuy> {
        override fun createFromParcel(parcel: Parcel): AccountPacketBuy {
            // Reads the string from the same position writeToParcel wrote it, so a null
            // redirectUrl comes back as null.
            return AccountPacketBuy(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountPacketBuy?> {
            return Array(size) { null }
        }
    }
}
