/*
 * Holds the amount text shown in the invoice list's result row.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class ResultTextData(
    val amountClear: String
): RentalInvoiceAdapterData()
