/*
 * Builds a RentalDetailViewModel for one rental: Dagger injects the repository, the caller passes
 * the rental id through Factory.create, and getViewModel passes both to the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) :
    BaseViewModelFactory<RentalDetailViewModel>() {

    companion object {
        private const val tag = "rental_id"
    }

    override fun getViewModel() =
        RentalDetailViewModel(rentalId, rentalHistoryRepository)


    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) rentalId: Long): RentalDetailViewModelFactory
    }


}
