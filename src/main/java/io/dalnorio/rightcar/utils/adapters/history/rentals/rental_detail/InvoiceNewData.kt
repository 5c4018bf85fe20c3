/*
 * Holds the label, duration and amount for an invoice row using the full-info layout.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class InvoiceNewData(
    val label: String,
    val duration: String,
    val amountClear: String
): RentalInvoiceAdapterData()
