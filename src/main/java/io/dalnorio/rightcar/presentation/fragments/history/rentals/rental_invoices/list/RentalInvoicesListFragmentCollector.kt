package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each invoices state to the list adapter; every row carries its own click action.
 */
class RentalInvoicesListFragmentCollector(
    private val owner: RentalInvoicesListFragment
) : FlowCollector<RentalInvoicesListViewModel.RentalInvoicesScreenUiState> {

    override suspend fun emit(value: RentalInvoicesListViewModel.RentalInvoicesScreenUiState) {
        owner.rentalInvoicesAdapter.updateData(value.invoices)
    }
}
