/*
 * Describes one extra item in a rent summary, read from JSON by Gson through @Expose fields, and
 * also Parcelable. getAmount and durationOrQuantity turn the nested AmountInfo and RentDuration
 * values into display strings, with an empty string as the fallback when a value is missing.
 * Nested objects are parcelled behind presence flags, so null fields survive the round trip.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo

data class RentAdditionDetails(
        @Expose
        private val type: String? = null,
        @Expose
        val label: String? = null,
        @Expose
        private val amount: AmountInfo? = null,
        @Expose
        private val quantity: AmountInfo? = null,
        @Expose
        private val duration: RentDuration? = null
) : Parcelable {

    /**
     * Returns an empty string rather than null when amount is absent, so callers can show the
     * result directly.
     */
    fun getAmount(): String {
        return amount?.getAmountValueWithCurrency() ?: ""
    }

    /**
     * Prefers the formatted duration; only when that is null or blank does it use quantity, and if
     * both are missing the result is empty.
     */
    val durationOrQuantity: String
        get() {
            var value: String = duration?.getFormatted() ?: ""
            if (value.isBlank()) {
                value = quantity?.getAmountValueWithCurrency() ?: ""
            }
            return value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(label)
        // Each nested value is preceded by a presence flag: 0 for null, 1 otherwise
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quantity.writeToParcel(parcel, flags)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentAdditionDetails> {
        override fun createFromParcel(parcel: Parcel): RentAdditionDetails {
            // Each readInt consumes the flag written for one nested field; the last condition is
            // written the other way round but tests the same 0 or 1 flag.
            return RentAdditionDetails(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AmountInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AmountInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) RentDuration.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<RentAdditionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
