/*
 * Holds refund details: explanatory text, an amount and a currency. The getters turn missing
 * values into empty strings for display, and the parcel holds the three strings in order.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.Message

data class WalletAccountRefundInfo(
    @Expose
    val text: String? = null,
    @Expose
    val amount: String? = null,
    @Expose
    val currency: String? = null,
) : Message(), Parcelable {

    /**
     * Null parts become empty rather than the text null, so amount "5" with a null currency gives
     * "5 " with a trailing space.
     */
    val refundBalance: String
        get() {
            val money = amount ?: ""
            val curr = currency ?: ""
            return "$money $curr"
        }

    /**
     * Returns an empty string when no text was sent.
     */
    val refundTextContent: String
        get() = text ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(amount)
        dest.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountRefundInfo> {
        override fun createFromParcel(parcel: Parcel): WalletAccountRefundInfo {
            return WalletAccountRefundInfo(parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WalletAccountRefundInfo?> {
            return Array(size) { null }
        }
    }
}
