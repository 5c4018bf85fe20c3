/*
 * Holds a rental's total, paid and debtor amounts as raw nullable strings. Each one is turned into
 * amount-with-currency text only when its getter is read.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalStatisticData(
    @Expose
    private val total: String?,
    @Expose
    private val paid: String?,
    @Expose
    private val debtor: String?
) : Parcelable {

    /**
     * parseIntoAmountCurrencyData is called directly on a nullable field, so it accepts null
     * input; each getter returns null when its field is null or cannot be parsed.
     */
    val clearTotalAmountWithCurrency get() = total.parseIntoAmountCurrencyData()?.amountWithCurrency
    val clearPaidWithCurrency get() = paid.parseIntoAmountCurrencyData()?.amountWithCurrency
    val clearDebtorAmountWithCurrency get() = debtor.parseIntoAmountCurrencyData()?.amountWithCurrency
}
