/*
 * Represents one tariff component as a raw value string and a units string. It converts to
 * AmountCurrencyData for formatting and flattens to a Parcel as two strings, which are read back
 * in the same order.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

data class TariffDataDetails(
    @Expose val value: String,
    @Expose val units: String
) : Parcelable {
    fun toAmountCurrencyData(): AmountCurrencyData {
        return AmountCurrencyData(value, units)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes value and then units, and createFromParcel reads them back by position, so both must
     * keep this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(units)
    }

    companion object CREATOR : Creator<TariffDataDetails> {
        override fun createFromParcel(parcel: Parcel): TariffDataDetails {
            return TariffDataDetails(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TariffDataDetails?> {
            return arrayOfNulls(size)
        }
    }
}
