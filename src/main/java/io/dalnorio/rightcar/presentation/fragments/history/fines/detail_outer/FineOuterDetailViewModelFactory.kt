/*
 * Creates FineOuterDetailViewModel through a Dagger assisted factory: the caller of Factory.create
 * supplies the invoice id, Dagger injects the repository, and getViewModel passes both into a new
 * view model.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class FineOuterDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tagInvoiceId) val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModelFactory<FineOuterDetailViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tagInvoiceId) invoiceId: Long): FineOuterDetailViewModelFactory
    }

    override fun getViewModel(): FineOuterDetailViewModel {
        return FineOuterDetailViewModel(
            invoiceId = invoiceId,
            rentalHistoryRepository = rentalHistoryRepository
        )
    }

    companion object {
        /**
         * The constructor and create both use this identifier, which lets Dagger pair the assisted
         * invoice id; changing one without the other breaks the binding.
         */
        private const val tagInvoiceId = "invoice_id"
    }

}
