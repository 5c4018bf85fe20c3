/*
 * Wraps the optional debtor block of a rental, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

@kotlinx.parcelize.Parcelize
class RentalBlocks(
    @Expose
    @SerializedName("debtor")
    private var rentalDebtor: RentalDebtor? = null
) : Parcelable {

    /**
     * Returns null when no debtor block was parsed, or when the debtor itself yields no data.
     */
    fun getRentalDebtorInfo(): AmountCurrencyData? {
        return rentalDebtor?.getRentalDebtorInfo()
    }
}
