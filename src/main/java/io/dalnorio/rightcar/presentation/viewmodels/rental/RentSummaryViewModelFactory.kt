/*
 * Creates RentSummaryViewModel instances, whose constructor takes no arguments, so the injected
 * constructor here takes none either.
 */
package io.dalnorio.rightcar.presentation.viewmodels.rental

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RentSummaryViewModelFactory @Inject constructor() : BaseViewModelFactory<RentSummaryViewModel>() {
    override fun getViewModel(): RentSummaryViewModel = RentSummaryViewModel()
}
