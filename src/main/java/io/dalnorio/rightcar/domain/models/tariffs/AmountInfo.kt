/*
 * Holds a money amount as the raw value and unit strings, with helpers that parse the value or
 * format both for display; the Parcel form is the two strings in order.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class AmountInfo(
        @Expose private val value: String?,
        @Expose private val units: String?
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    fun getAmountCurrency() = units

    fun getAmountValue() = value

    /**
     * Gives null when value is null or not a number: "12.5" gives 12.5, "12,5" gives null.
     */
    fun getAmountValueDouble(): Double? {
        return value?.toDoubleOrNull()
    }

    /**
     * Joins only the non-blank parts: "100" with "EUR" gives "100 EUR", a blank value gives just
     * the units, and both blank give "".
     */
    fun getAmountValueWithCurrency() = when {
        value.isNullOrBlank() && units.isNullOrBlank() -> ""
        value.isNullOrBlank() -> units
        units.isNullOrBlank() -> value
        else -> "$value $units"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(units)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountInfo> = object : Parcelable.Creator<AmountInfo> {
            override fun createFromParcel(source: Parcel): AmountInfo = AmountInfo(source)
            override fun newArray(size: Int): Array<AmountInfo?> = arrayOfNulls(size)
        }
    }
}
