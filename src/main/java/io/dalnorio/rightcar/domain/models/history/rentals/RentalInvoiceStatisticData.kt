/*
 * Holds the optional payment breakdown of a rental invoice, keeping each amount as a raw string
 * from JSON, and turns it into PaidByInfo and PaidCommonInfo on demand. Both builders parse the
 * strings and return null rather than an object that reports itself empty. Parcel support writes
 * the five strings in declaration order, while the enclosing invoice writes the presence flag
 * before calling it.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.domain.models.inner.amount.PaidCommonInfo
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData

data class RentalInvoiceStatisticData(
    @SerializedName("paid_by_bonus") @Expose val paidByBonus: String?,
    @SerializedName("paid_by_card") @Expose val paidByCard: String?,
    @SerializedName("paid_by_account") @Expose val paidByAccount: String?,
    @Expose val paid: String?,
    @Expose val debtor: String?
) : Parcelable {

    /**
     * Passes card, bonus and account in that order, which differs from the declared field order;
     * the parse extension is called directly on the nullable strings.
     */
    fun createPaidByInfo(): PaidByInfo? {
        val paidByObj = PaidByInfo(
            paidByCard.parseIntoAmountCurrencyData(),
            paidByBonus.parseIntoAmountCurrencyData(),
            paidByAccount.parseIntoAmountCurrencyData()
        )
        return if (paidByObj.isEmptyInfo()) null else paidByObj
    }

    /**
     * Here a null paid or debtor string skips parsing through the safe call and gives a null
     * component.
     */
    fun createPaidCommonInfo(): PaidCommonInfo? {
        val paidCommonObj = PaidCommonInfo(
            paid?.parseIntoAmountCurrencyData(),
            debtor?.parseIntoAmountCurrencyData()
        )
        return if (paidCommonObj.isEmptyInfo()) null else paidCommonObj
    }

    /**
     * Parcel.readString returns null for strings written as null, so all five fields carry nulls
     * through without extra flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(paidByBonus)
            writeString(paidByCard)
            writeString(paidByAccount)
            writeString(paid)
            writeString(debtor)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalInvoiceStatisticData> {
        override fun createFromParcel(source: Parcel) = RentalInvoiceStatisticData(source)

        override fun newArray(size: Int) = arrayOfNulls<RentalInvoiceStatisticData?>(size)
    }

}
