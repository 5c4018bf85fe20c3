package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

/**
 * Rows of RentalInvoicesAdapter: title, invoice line, detailed invoice line and total. Sealed, so
 * the adapter's when over the row kinds is exhaustive.
 */
sealed class RentalInvoiceAdapterData
