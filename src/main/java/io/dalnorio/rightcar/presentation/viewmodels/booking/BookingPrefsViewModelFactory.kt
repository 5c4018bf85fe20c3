/*
 * Builds BookingPrefsViewModel from the injected use case, supplying it through the getViewModel
 * override of BaseViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.viewmodels.booking

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.BookingPrefsUseCase
import javax.inject.Inject

class BookingPrefsViewModelFactory @Inject constructor(
    private val bookingPrefsUseCase: BookingPrefsUseCase
) : BaseViewModelFactory<BookingPrefsViewModel>() {

    /**
     * Each call creates a new view model, and all of them share the one injected use case.
     */
    override fun getViewModel(): BookingPrefsViewModel = BookingPrefsViewModel(bookingPrefsUseCase = bookingPrefsUseCase)

    companion object {
        private const val tag = "rental_id"
    }
}
