/*
 * Holds a money value as optional amount and currency text plus an optional preformatted string,
 * and derives a display string and a nonzero check from them.
 */
package io.dalnorio.rightcar.domain.models.inner.amount

data class AmountCurrencyData(
    private val amount: String? = null,
    private val currency: String? = null,
    private val defaultAmountWithCurrency: String? = null
) {

    fun isNotAmountZeroOrNull(): Boolean {
        // Parsing as Double makes "0.00" and unparsable text like "abc" both count as
        // zero-or-null.
        val intAmount = getAmount()?.toDoubleOrNull()

        return intAmount != null && intAmount != 0.0
    }

    val amountWithCurrency: String?
        get() {
        return if (!defaultAmountWithCurrency.isNullOrBlank())
            defaultAmountWithCurrency
        else if (amount != null || !currency.isNullOrBlank()) {
            if (amount == null)
                currency
            else
                if (!currency.isNullOrBlank()) "$amount $currency" else amount
        } else {
            null
        }
    }

    fun getAmount(): String? = amount

    fun getCurrency(): String? = currency

}
