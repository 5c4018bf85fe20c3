/*
 * Creates RentalInvoiceDetailViewModel instances bound to one invoice and one rental. Dagger
 * injects the repository, and the caller supplies the two ids at runtime through the assisted
 * Factory. The base class's getViewModel hook then combines all three into the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalInvoiceDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tagInvoiceId) val invoiceId: Long,
    @Assisted(tagRentalId) val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModelFactory<RentalInvoiceDetailViewModel>() {

    companion object {
        private const val tagInvoiceId = "invoice_id"
        private const val tagRentalId = "rental_id"
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagInvoiceId) invoiceId: Long,
            @Assisted(tagRentalId) rentalId: Long
        ): RentalInvoiceDetailViewModelFactory
    }

    override fun getViewModel(): RentalInvoiceDetailViewModel {
        return RentalInvoiceDetailViewModel(
            invoiceId = invoiceId,
            rentalId = rentalId,
            rentalHistoryRepository = rentalHistoryRepository
        )
    }
}
