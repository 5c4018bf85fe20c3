/*
 * Holds one tariff's priced components, each a value with units parsed by Gson, plus the minimum
 * time, mileage and amount and the free reservation seconds. The getFull… accessors all go through
 * getValueAsStringFromTariffDetailsData. That method either formats a component through
 * TariffDataDetails.toAmountCurrencyData or, when asked, first drops missing, non-numeric and
 * non-positive values. The numeric second counts are parsed on each call and fall back to zero.
 * The object crosses Android components as a Parcelable, and writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same fixed order.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key may be absent. JSON keys match the
 * property names except mileageLimit and mileageOver, which read mileage_limit and mileage_over.
 */
data class TariffData(
    @Expose private val hold: TariffDataDetails? = null,
    @Expose private val startTrip: TariffDataDetails? = null,
    @Expose private val reserve: TariffDataDetails? = null,
    @Expose private val trip: TariffDataDetails? = null,
    @Expose private val park: TariffDataDetails? = null,
    @SerializedName("mileage_limit") @Expose private val mileageLimit: TariffDataDetails? = null,
    @SerializedName("mileage_over") @Expose private val mileageOver: TariffDataDetails? = null,
    @Expose private val amount: TariffDataDetails? = null,
    @Expose private val commission: TariffDataDetails? = null,
    @Expose private val deposit: TariffDataDetails? = null,
    @Expose private val minTimeSeconds: String? = null,
    @Expose private val minMileageKm: String? = null,
    @Expose private val minAmount: AmountInfo? = null,
    @Expose private val freeReserveTimeSeconds: String? = null,
) : Parcelable {
    /**
     * Each getFull… method passes returnZeroAsNull through unchanged. With the default false, a
     * present component is formatted even if its value is "0", and a missing one gives null.
     */
    fun getFullStartTripValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(startTrip, returnZeroAsNull)
    }

    fun getFullReservePaidValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(reserve, returnZeroAsNull)
    }

    fun getFullTripValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(trip, returnZeroAsNull)
    }

    fun getFullParkValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(park, returnZeroAsNull)
    }

    fun getFullHoldValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(hold, returnZeroAsNull)
    }

    fun getFullMileageLimitValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(mileageLimit, returnZeroAsNull)
    }

    fun getFullMileageOverAmountValue(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(mileageOver, returnZeroAsNull)
    }

    fun getFullPacketAmountValueForPacketRentType(returnZeroAsNull: Boolean = false): String? {
        return getValueAsStringFromTariffDetailsData(amount, returnZeroAsNull)
    }

    /**
     * Parses minTimeSeconds on each call, and null or text that is not a whole number yields 0.
     * For example, "90" gives 90, while "1.5" or "abc" gives 0.
     */
    fun getMinimalConstructorTimeVariantInSeconds(): Long {
        return minTimeSeconds?.toLongOrNull() ?: 0
    }

    /**
     * Uses the same rule for freeReserveTimeSeconds: absent or non-integer text becomes 0.
     */
    fun getFreeReserveTimeSecondsAsLong(): Long {
        return freeReserveTimeSeconds?.toLongOrNull() ?: 0
    }

    /**
     * All getFull… accessors share this method, and the flag picks between the filtering path and
     * plain formatting.
     */
    private fun getValueAsStringFromTariffDetailsData(
        details: TariffDataDetails?,
        returnZeroAsNull: Boolean
    ): String? {
        return if (returnZeroAsNull) {
            returnNonZeroValueOrNullString(details)
        } else {
            // Without filtering, any present details are formatted whatever their value text
            // holds.
            details?.toAmountCurrencyData()?.amountWithCurrency
        }
    }

    fun getMinimalConstructorPacketAmountInfo(): AmountInfo? {
        return minAmount
    }

    /**
     * Returns null when details are missing, when their value does not parse as a double, or when
     * it is zero or negative. For example, "0" and "-5" give null, while "150" gives the formatted
     * amount. The second condition can read details.value directly because the null check on the
     * safe-call chain smart-casts details to non-null.
     */
    private fun returnNonZeroValueOrNullString(details: TariffDataDetails?): String? {
        return if (details?.value?.toDoubleOrNull() == null || details.value.toDouble() <= 0) null
        else details.toAmountCurrencyData().amountWithCurrency
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Parcelable field is written as a 1/0 presence flag, followed by its own data
     * when present. Strings go through writeString, which records null itself. Parcel has no field
     * names, so this order must match createFromParcel exactly: changing it on one side only
     * shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hold == null) out.writeInt(0) else {
            out.writeInt(1)
            hold.writeToParcel(out, flags)
        }
        if (startTrip == null) out.writeInt(0) else {
            out.writeInt(1)
            startTrip.writeToParcel(out, flags)
        }
        if (reserve == null) out.writeInt(0) else {
            out.writeInt(1)
            reserve.writeToParcel(out, flags)
        }
        if (trip == null) out.writeInt(0) else {
            out.writeInt(1)
            trip.writeToParcel(out, flags)
        }
        if (park == null) out.writeInt(0) else {
            out.writeInt(1)
            park.writeToParcel(out, flags)
        }
        if (mileageLimit == null) out.writeInt(0) else {
            out.writeInt(1)
            mileageLimit.writeToParcel(out, flags)
        }
        if (mileageOver == null) out.writeInt(0) else {
            out.writeInt(1)
            mileageOver.writeToParcel(out, flags)
        }
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            amount.writeToParcel(out, flags)
        }
        if (commission == null) out.writeInt(0) else {
            out.writeInt(1)
            commission.writeToParcel(out, flags)
        }
        if (deposit == null) out.writeInt(0) else {
            out.writeInt(1)
            deposit.writeToParcel(out, flags)
        }
        out.writeString(minTimeSeconds)
        out.writeString(minMileageKm)
        if (minAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            minAmount.writeToParcel(out, flags)
        }
        out.writeString(freeReserveTimeSeconds)
    }

    companion object CREATOR : Creator<TariffData> {
        /**
         * Reads each presence flag and then, only when it is non-zero, the nested object, in the
         * same sequence as writeToParcel. Named arguments do not change the read order, which
         * follows argument evaluation from top to bottom.
         */
        override fun createFromParcel(parcel: Parcel): TariffData {
            return TariffData(
                hold = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                startTrip = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                reserve = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                trip = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                park = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                mileageLimit = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                mileageOver = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                amount = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                commission = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                deposit = if (parcel.readInt() == 0) null else TariffDataDetails.CREATOR.createFromParcel(
                    parcel
                ),
                minTimeSeconds = parcel.readString(),
                minMileageKm = parcel.readString(),
                minAmount = if (parcel.readInt() == 0) null else AmountInfo.CREATOR.createFromParcel(
                    parcel
                ),
                freeReserveTimeSeconds = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TariffData?> {
            return arrayOfNulls(size)
        }
    }
}
