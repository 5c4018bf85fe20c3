/*
 * Holds one selectable time option of a tariff, exposing its id, label and amount through
 * read-only getters and passing between Android components as a Parcelable. The private Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: id, label, an
 * amount presence flag followed by the amount, then the selection flag.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class TariffConstructorTime(
    @Expose
    private val id: String,
    @Expose
    private val label: String?,
    @Expose
    private val amount: AmountInfo?,
    var isSelected: Boolean
) : Parcelable {
    val timeId: String
        get() = id

    val timeLabel: String?
        get() = label

    /**
     * Non-numeric ids fall back to 0, so "15" gives 15 but "15m" gives 0.
     */
    val timeIdAsLong: Long
        get() = id.toLongOrNull() ?: 0L

    val timeAmountValue: String?
        get() = amount?.getAmountValue()

    val timeAmountValueDouble: Double?
        get() = amount?.getAmountValueDouble()

    val timeAmountUnits: String?
        get() = amount?.getAmountCurrency()

    val timeAmountValueWithCurrency: String?
        get() = amount?.getAmountValueWithCurrency()

    /**
     * Splits at the first space, so "3 hours" gives "3"; a label without a space yields the whole
     * label.
     */
    val labelCount: String?
        get() = label?.substringBefore(" ")

    /**
     * For "3 hours" this gives "hours"; a label without a space again yields the whole label.
     */
    val labelUnits: String?
        get() = label?.substringAfter(" ")

    /**
     * Reading fails if id was written as null, because the read value is forced non-null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        label = parcel.readString(),
        // A leading 0 marks an absent amount
        amount = if (parcel.readInt() == 0) null else AmountInfo.CREATOR.createFromParcel(parcel),
        isSelected = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        // The constructor treats any nonzero value here as selected.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TariffConstructorTime> {
            override fun createFromParcel(parcel: Parcel): TariffConstructorTime {
                return TariffConstructorTime(parcel)
            }

            override fun newArray(size: Int): Array<TariffConstructorTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
