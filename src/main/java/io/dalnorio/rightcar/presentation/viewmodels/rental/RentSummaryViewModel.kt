/*
 * Keeps one rental summary as a one-shot event: setRentSummary posts a summary only when it
 * differs from the current value, and clearRentSummaryData resets it through call().
 */
package io.dalnorio.rightcar.presentation.viewmodels.rental

import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

class RentSummaryViewModel : BaseViewModel() {

    private val _rentSummaryData = SingleLiveEvent<RentSummaryView>()
    val rentSummaryData: SingleLiveEvent<RentSummaryView>
        get() {
            return _rentSummaryData
        }

    fun setRentSummary(rentSummary: RentSummaryView?) {
        // postValue applies its value later, so this == check sees only values already delivered.
        if (_rentSummaryData.value == rentSummary) {
            return
        } else {
            _rentSummaryData.postValue(rentSummary)
        }
    }

    fun clearRentSummaryData() {
        _rentSummaryData.call()
    }

}
