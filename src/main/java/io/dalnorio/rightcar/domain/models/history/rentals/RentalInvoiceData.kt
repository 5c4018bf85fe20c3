/*
 * Holds one rental invoice read from JSON through Gson's exposed fields, with created_at and
 * statistic mapped by name, and passes it between Android components as a Parcelable. The amount
 * and paid flag stay private, so callers reach them only through the accessor methods. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, including the
 * nested statistic block.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData

data class RentalInvoiceData(
    @Expose val id: Long,
    @Expose private val paid: Boolean,
    @Expose private val amount: String,
    @Expose val label: String,
    @SerializedName("created_at") @Expose val createdAt: String,
    @SerializedName("statistic") @Expose val invoiceStatistic: RentalInvoiceStatisticData?
) : Parcelable {

    fun isPaid() = paid

    /**
     * Built from id through a string resource pattern; the label field plays no part in it.
     */
    fun getInvoiceLabel(context: Context): String =
        context.resources.getString(R.string.rental_detail_invoice_label_pattern, id.toString())

    /**
     * Yields null whenever parsing the raw amount string returns null.
     */
    fun getClearAmountWithCurrency() = amount.parseIntoAmountCurrencyData()?.amountWithCurrency

    /**
     * The !! reads throw a NullPointerException if a string field was written to the parcel as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) RentalInvoiceStatisticData.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeInt(if (paid) 1 else 0)
            writeString(amount)
            writeString(label)
            writeString(createdAt)
            // A 0/1 presence flag comes before the optional statistic so the reader knows whether
            // a nested block follows; for example, a null statistic adds only the int 0.
            if (invoiceStatistic == null) {
                writeInt(0)
            } else {
                writeInt(1)
                invoiceStatistic.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalInvoiceData> {
        override fun createFromParcel(source: Parcel): RentalInvoiceData {
            return RentalInvoiceData(source)
        }

        override fun newArray(size: Int): Array<RentalInvoiceData?> {
            return arrayOfNulls(size)
        }
    }

}
