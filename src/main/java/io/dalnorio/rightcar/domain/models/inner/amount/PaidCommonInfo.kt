/*
 * Paid and debtor amounts; empty when debtor lacks a nonzero amount and paid shows no text.
 */
package io.dalnorio.rightcar.domain.models.inner.amount

data class PaidCommonInfo(
    val paid: AmountCurrencyData? = null,
    val debtor: AmountCurrencyData? = null
) {

    fun isEmptyInfo(): Boolean =
        (debtor == null || !debtor.isNotAmountZeroOrNull()) &&
        paid?.amountWithCurrency.isNullOrBlank()
}
