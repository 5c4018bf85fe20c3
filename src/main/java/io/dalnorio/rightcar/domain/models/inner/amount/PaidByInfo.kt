/*
 * Groups the amounts paid by card, bonuses and account; isEmptyInfo returns true only when none of
 * the three holds a parsable nonzero amount, the nested whens acting as a chained AND.
 */
package io.dalnorio.rightcar.domain.models.inner.amount

data class PaidByInfo(
    val card: AmountCurrencyData? = null,
    val bonuses: AmountCurrencyData? = null,
    val account: AmountCurrencyData? = null
) {

    fun isEmptyInfo(): Boolean =
        when {
            card == null || !card.isNotAmountZeroOrNull() -> {
                when {
                    bonuses == null || !bonuses.isNotAmountZeroOrNull() -> {
                        account == null || !account.isNotAmountZeroOrNull()
                    }
                    else -> false
                }
            }
            else -> false
        }
}
