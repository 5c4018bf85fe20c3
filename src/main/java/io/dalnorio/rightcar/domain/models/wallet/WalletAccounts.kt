/*
 * Wraps an optional list of WalletAccountInfo so it can be sent as a Message and passed in Android
 * parcels. writeToParcel and CREATOR.createFromParcel must use the same layout. Each account is
 * written and read by WalletAccountInfo's own parcel methods.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.Message

data class WalletAccounts(
    @Expose
    val accounts: List<WalletAccountInfo>? = null
): Message(), Parcelable {

    // A null list is written as 0; otherwise 1, the size, then each account.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the nullable property to a non-null list
        // inside the else branch.
        val accounts = accounts
        if (accounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accounts.size)
            for (info in accounts) {
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletAccounts> {
        override fun createFromParcel(parcel: Parcel): WalletAccounts {
            // This reads the presence flag that writeToParcel writes first, and any nonzero value
            // means a size and items follow.
            val accounts: List<WalletAccountInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WalletAccountInfo>(size)
                var i = 0
                // The loop runs exactly size times, so a size of 0 gives an empty list rather than
                // null, and the two cases stay distinct after a round trip.
                while (i != size) {
                    list.add(WalletAccountInfo.createFromParcel(parcel))
                    i++
                }
                list
            }
            return WalletAccounts(accounts)
        }

        override fun newArray(size: Int): Array<WalletAccounts?> {
            return arrayOfNulls(size)
        }
    }
}
