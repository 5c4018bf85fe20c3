package io.dalnorio.rightcar.domain.models.inner.amount

/**
 * Leading number (optional sign, digits that may be grouped by spaces, optional "." or "," part),
 * then whatever follows as the currency.
 */
private val amountWithCurrencyRegex = Regex("^([+-]?\\d[\\d ]*(?:[.,]\\d+)?)\\s*(.*)$")

/**
 * Splits a server amount such as "150.00 ₽" into amount "150" and currency "₽". Zeros after the
 * separator are dropped ("150.50" gives "150.5"), a missing currency stays null. Null, blank or
 * text that does not start with a number gives null.
 */
fun String?.parseIntoAmountCurrencyData(): AmountCurrencyData? {
    if (this.isNullOrBlank()) return null
    val match = amountWithCurrencyRegex.find(this.trim()) ?: return null

    var amount = match.groupValues[1].trim()
    if (amount.contains('.') || amount.contains(',')) {
        amount = amount.trimEnd('0').trimEnd('.', ',')
    }
    val currency = match.groupValues[2].trim().takeIf { it.isNotEmpty() }

    return AmountCurrencyData(amount, currency)
}
