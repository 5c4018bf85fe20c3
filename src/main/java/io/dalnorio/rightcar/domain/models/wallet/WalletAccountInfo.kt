/*
 * Describes a wallet account: id, balance, currency, an optional list of history entries, optional
 * auto fill-up settings and a refund flag. It is parsed by Gson and passed between components as a
 * Parcelable. Nested objects are parceled by calling their own writeToParcel and CREATOR, so the
 * formats of all three classes must stay in step.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class WalletAccountInfo(
    @Expose
    val id: String? = "-1",
    @Expose
    val balance: String? = "",
    @Expose
    val currency: String? = "",
    @Expose
    val histories: List<WalletAccountHistory>? = null,
    @Expose
    @SerializedName("auto_fill_up")
    val configAutoFillUp: WalletAccountAutoFillUp? = null,
    @Expose
    val can_refund: Boolean = false,
) : Message(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(balance)
        parcel.writeString(currency)
        // An int flag comes before the list: 0 means null, and 1 means a count and then each entry
        // follow. For example, two entries are written as 1, 2, then four strings.
        if (histories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(histories.size)
            histories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Uses the same presence flag, so a null config costs one int and nothing else is written.
        if (configAutoFillUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configAutoFillUp.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (can_refund) 1 else 0)
    }

    /**
     * Joins the two fields with a space, so "12.50" and "EUR" give "12.50 EUR"; a null field is
     * printed as the text null.
     */
    val balanceFull: String
        get() = "$balance $currency"

    companion object CREATOR : Parcelable.Creator<WalletAccountInfo> {
        override fun createFromParcel(parcel: Parcel): WalletAccountInfo {
            return WalletAccountInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count is read only when the flag was nonzero, matching the order the
                    // writer used.
                    val count = parcel.readInt()
                    ArrayList<WalletAccountHistory>(count).apply {
                        var index = 0
                        while (index != count) {
                            // Each history entry consumes exactly its two strings, leaving the
                            // parcel positioned at the next entry or at the config flag.
                            add(WalletAccountHistory.CREATOR.createFromParcel(parcel))
                            index++
                        }
                    }
                },
                if (parcel.readInt() != 0) WalletAccountAutoFillUp.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WalletAccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
