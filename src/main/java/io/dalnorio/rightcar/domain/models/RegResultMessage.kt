/*
 * RegResultMessage is a result message that carries one flag saying whether a contract is signed.
 * It parcels only that flag, written and read back as a single int.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegResultMessage(
        @Expose @SerializedName("sign_contract")
        var isSignContract: Boolean = false) : Message(), Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSignContract) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RegResultMessage> {
        override fun createFromParcel(parcel: Parcel): RegResultMessage = RegResultMessage(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<RegResultMessage?> = arrayOfNulls(size)
    }
}
