/*
 * Creates RentalInvoicesListViewModel instances from a rental id supplied at runtime and a
 * repository that Dagger injects. Callers get this factory through the Factory interface's create,
 * passing the id, and getViewModel then builds a new view model from both values.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalInvoicesListViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository,
) : BaseViewModelFactory<RentalInvoicesListViewModel>() {

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted(tag)
            rentalId: Long,
        ): RentalInvoicesListViewModelFactory

    }

    /**
     * Each call builds a separate view model with the same id and repository.
     */
    override fun getViewModel(): RentalInvoicesListViewModel =
        RentalInvoicesListViewModel(
            rentalId,
            rentalHistoryRepository,
        )

    companion object {
        // Shared by both Assisted annotations so Dagger pairs create's parameter with the
        // constructor's.
        private const val tag = "rental_id"
    }
}
