/*
 * Holds one bonus entry and formats its stored strings for display: the id becomes a label, the
 * creation timestamp becomes a month separator and a date-time text, and the raw amount becomes an
 * amount with currency. Instances travel between Android components as Parcelables, and
 * writeToParcel and CREATOR must read and write the fields in the same order.
 */
package io.dalnorio.rightcar.domain.models.history.bonuses

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.extensions.TimeExtensions

data class BonusItemData constructor(
    @Expose
    val id: Long,
    @Expose
    val paid: Boolean,
    @Expose
    private val amount: String,
    @Expose
    val label: String,
    @Expose
    @SerializedName("created_at")
    val createdAt: String
) : Parcelable {

    /**
     * The label comes from the id inserted into a string pattern, not from the label field.
     */
    fun getBonusLabel(context: Context) =
        context.resources.getString(
            R.string.rental_detail_invoice_label_pattern,
            id.toString()
        )

    fun getSeparatorName() = TimeExtensions.getMonthNameForRentalSeparators(createdAt)

    fun getDateAndTimeValue() = TimeExtensions.getDayAndMonthWithHoursAndMinutes(createdAt)

    /**
     * Gives null when the amount string cannot be parsed into amount and currency data.
     */
    fun getClearAmountWithCurrency() = amount.parseIntoAmountCurrencyData()?.amountWithCurrency

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * that sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Parcel has no boolean primitive here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(amount)
        parcel.writeString(label)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusItemData> {
        /**
         * Each string is asserted non-null, matching the non-null values writeToParcel stored.
         */
        override fun createFromParcel(parcel: Parcel): BonusItemData {
            return BonusItemData(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BonusItemData?> {
            return arrayOfNulls(size)
        }
    }
}
