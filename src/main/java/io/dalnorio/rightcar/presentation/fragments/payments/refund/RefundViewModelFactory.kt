/*
 * Builds a new RefundViewModel around the injected RefundUseCase each time getViewModel is called.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RefundViewModelFactory @Inject constructor(
    private val useCase: RefundUseCase
) : BaseViewModelFactory<RefundViewModel>() {
    override fun getViewModel(): RefundViewModel = RefundViewModel(useCase)
}
