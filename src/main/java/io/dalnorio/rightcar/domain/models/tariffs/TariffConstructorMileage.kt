/*
 * A selectable mileage option: a string id, a label split into count and units, base and
 * over-limit amounts, and a selection flag. Parcel layout is id, label, two flag-prefixed
 * AmountInfo values, then the selection as an int; the Parcel constructor mirrors it.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class TariffConstructorMileage(
        @Expose private val id: String,
        @Expose private val label: String?,
        @Expose private val amount: AmountInfo?,
        @Expose private val overAmount: AmountInfo?,
        private var isSelected: Boolean
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else AmountInfo.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else AmountInfo.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    /**
     * Ids that are not whole numbers, such as "abc" or "1.5", become 0.
     */
    fun getMileageIdAsLong(): Long = id.toLongOrNull() ?: 0L

    /**
     * Splits on the first space: "1000 km" gives "1000" here and "km" from getLabelUnits; a label
     * without a space is returned whole by both.
     */
    fun getLabelCount(): String? = label?.substringBefore(" ")

    fun getLabelUnits(): String? = label?.substringAfter(" ")

    fun getAmountInfo(): AmountInfo? = amount

    fun getMileageId(): String = id

    fun getMileageLabel(): String? = label

    fun getMileageOverAmountInfo(): AmountInfo? = overAmount

    fun isSelected(): Boolean = isSelected

    fun setSelected() {
        isSelected = true
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(label)
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            amount.writeToParcel(this, flags)
        }
        if (overAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            overAmount.writeToParcel(this, flags)
        }
        writeInt(if (isSelected) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffConstructorMileage> =
                object : Parcelable.Creator<TariffConstructorMileage> {
                    override fun createFromParcel(source: Parcel): TariffConstructorMileage =
                            TariffConstructorMileage(source)

                    override fun newArray(size: Int): Array<TariffConstructorMileage?> =
                            arrayOfNulls(size)
                }
    }
}
