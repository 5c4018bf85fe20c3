/*
 * Represents one entry in the fines history, read by Gson and passed between Android components as
 * a Parcelable. writeToParcel writes the plain fields first. Each nullable nested object is then
 * preceded by an int flag that the parcel constructor checks before it calls that object's
 * CREATOR. The other methods format the entry for display: a label built from the id, dates taken
 * from createdAt through TimeExtensions, and the raw amount parsed into a currency string.
 */
package io.dalnorio.rightcar.domain.models.history.fines

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceStatisticData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.extensions.TimeExtensions

data class FineItemData(
    @Expose
    val id: Long,

    @Expose
    private val paid: Boolean,

    @Expose
    private val amount: String,

    @Expose
    val service: Boolean,

    @Expose
    val label: String,

    @Expose
    val description: String?,

    @Expose
    @SerializedName("created_at")
    val createdAt: String,

    @Expose
    @SerializedName("statistic")
    val invoiceStatistic: RentalInvoiceStatisticData?,

    @Expose
    @SerializedName("fine")
    val fineDetails: FineDetailsData?
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly. Booleans come back from ints, where any
     * nonzero value means true. The !! marks amount, label and createdAt as strings that must have
     * been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) RentalInvoiceStatisticData.CREATOR.createFromParcel(
            parcel
        ) else null,
        if (parcel.readInt() != 0) FineDetailsData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Booleans are stored as 1 or 0 so that the constructor can restore them with readInt() !=
        // 0.
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(amount)
        parcel.writeInt(if (service) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(createdAt)

        // The 1/0 presence flag tells the reader whether a nested object follows. Without it, the
        // constructor could not tell a missing statistic from the start of the fine details.
        if (invoiceStatistic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceStatistic.writeToParcel(parcel, flags)
        }

        if (fineDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fineDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is passed into the string resource pattern as text, so id 42 is inserted as "42".
     */
    fun getFineLabel(context: Context): String {
        val invoiceIdAsString = id.toString()
        return context.resources.getString(R.string.rental_detail_invoice_label_pattern, invoiceIdAsString)
    }

    fun getSeparatorName(): String {
        return TimeExtensions.getMonthNameForRentalSeparators(createdAt)
    }

    fun getDateAndTimeValue(): String {
        return TimeExtensions.getDayAndMonthWithHoursAndMinutes(createdAt)
    }

    /**
     * Returns null whenever parseIntoAmountCurrencyData yields null for the raw amount string.
     */
    fun getClearAmountWithCurrency(): String? {
        val amountData = amount.parseIntoAmountCurrencyData()
        return amountData?.amountWithCurrency
    }

    /**
     * An entry counts as inner only when it is not flagged as a service entry.
     */
    fun isFineInner(): Boolean {
        return service.not()
    }

    fun isPaid(): Boolean {
        return paid
    }

    companion object CREATOR : Parcelable.Creator<FineItemData> {
        override fun createFromParcel(parcel: Parcel): FineItemData {
            return FineItemData(parcel)
        }

        override fun newArray(size: Int): Array<FineItemData?> {
            return arrayOfNulls(size)
        }
    }
}
