/*
 * Builds FineInnerDetailViewModel for one invoice. Callers get this factory through the assisted
 * Factory, passing the invoice id. The repository arrives from the Dagger graph, and getViewModel
 * combines the two.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

/**
 * invoiceId comes from the call site through Factory.create. The repository comes from the Dagger
 * graph.
 */
class FineInnerDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tagInvoiceId) val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModelFactory<FineInnerDetailViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tagInvoiceId) invoiceId: Long): FineInnerDetailViewModelFactory
    }

    override fun getViewModel(): FineInnerDetailViewModel {
        return FineInnerDetailViewModel(
            invoiceId = invoiceId,
            rentalHistoryRepository = rentalHistoryRepository
        )
    }

    companion object {
        /**
         * The same tag sits on the constructor parameter and on create. Dagger pairs assisted
         * parameters by type and tag, so the two strings must stay equal.
         */
        private const val tagInvoiceId = "invoice_id"
    }
}
