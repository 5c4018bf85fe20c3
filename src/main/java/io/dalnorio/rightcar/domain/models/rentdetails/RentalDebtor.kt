/*
 * Holds a rental's debt flag, amount and currency, and builds amount data from them only when all
 * three checks pass.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

@kotlinx.parcelize.Parcelize
class RentalDebtor(
    @Expose
    private val active: Boolean = false,

    @Expose
    private val amount: String? = "",

    @Expose
    private val currency: String? = ""
) : Parcelable {

    fun getRentalDebtorInfo(): AmountCurrencyData? {
        // Example: active true with amount "12" and a blank currency gives null, and so does
        // active false with both strings set.
        return if (active && !amount.isNullOrBlank() && !currency.isNullOrBlank()) {
            AmountCurrencyData(amount, currency)
        } else {
            null
        }
    }
}
