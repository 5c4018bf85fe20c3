/*
 * Marks the invoice list's title row; the title holder never reads its field.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

data class TitleData(
    val unusedTitle: String = "",
): RentalInvoiceAdapterData()
