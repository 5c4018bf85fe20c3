/*
 * Holds a wallet packet with id, amount, bonus and currency as exposed Gson fields. It has display
 * helpers for amount and bonus, and a selection flag for the UI. Parcelling writes the four
 * strings in constructor order, and the creator reads them back by position.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData

data class WalletPacketInfo(
    @Expose
    val id: String? = "0",
    @Expose
    private val amount: String? = "",
    @Expose
    val bonus: String? = "",
    @Expose
    val currency: String? = "",
    var isSelected: Boolean = false
) : Parcelable {

    fun getAmountFull(): String {
        // Null parts become empty. For example, amount "100" with a null currency gives "100 ",
        // with a trailing space.
        return "${amount.orEmpty()} ${currency.orEmpty()}"
    }

    fun getClearAmountWithCurrency(): String? {
        // This returns null whenever parseIntoAmountCurrencyData yields null. The parsing rules
        // live in that extension.
        return amount.parseIntoAmountCurrencyData()?.amountWithCurrency
    }

    fun getBonusNonZero(): String {
        // Null, blank or exactly "0" give "". Values like "0.00" or "00" pass through unchanged,
        // because only the literal "0" is matched.
        return if (bonus.isNullOrBlank() || bonus == "0") "" else bonus
    }

    // The selection state is not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amount)
        parcel.writeString(bonus)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPacketInfo> {
        override fun createFromParcel(parcel: Parcel): WalletPacketInfo {
            // The arguments follow the write order id, amount, bonus, currency, so isSelected
            // takes its default of false.
            return WalletPacketInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletPacketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
