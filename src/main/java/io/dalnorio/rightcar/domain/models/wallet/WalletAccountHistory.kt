/*
 * Holds one wallet history entry as two strings, diff and time, which are parceled in that order.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class WalletAccountHistory(
    @Expose
    val diff: String? = "",
    @Expose
    val time: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(diff)
        dest.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountHistory> {
        /**
         * A null string in the parcel comes back as null, not the empty-string default, because
         * the read values are passed explicitly.
         */
        override fun createFromParcel(parcel: Parcel): WalletAccountHistory {
            return WalletAccountHistory(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletAccountHistory?> {
            return arrayOfNulls(size)
        }
    }
}
