/*
 * Holds the label and amount for one plain invoice row.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class InvoiceData(
    val label: String,
    val amountClear: String
): RentalInvoiceAdapterData()
