/*
 * Creates RentalInsuranceInfoViewModel from values supplied at call time instead of from the
 * Dagger graph. Dagger generates the Factory implementation. Callers pass an InsuranceInfo and,
 * optionally, an active flag that defaults to false. They get back a factory whose getViewModel
 * builds the view model from those two captured values.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentalInsuranceInfoViewModelFactory @AssistedInject constructor(
    @Assisted(tagInsuranceInfo) val insuranceInfo: InsuranceInfo,
    @Assisted(tagInsuranceActive) val isInsuranceActive: Boolean,
) : BaseViewModelFactory<RentalInsuranceInfoViewModel>() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagInsuranceInfo) insuranceInfo: InsuranceInfo,
            @Assisted(tagInsuranceActive) isInsuranceActive: Boolean = false,
        ): RentalInsuranceInfoViewModelFactory
    }

    companion object {
        private const val tagInsuranceActive = "is_insurance_active"
        private const val tagInsuranceInfo = "insurance_info"
    }

    /**
     * Returns a new view model on each call, built with the values captured when this factory was
     * created.
     */
    override fun getViewModel(): RentalInsuranceInfoViewModel {
        return RentalInsuranceInfoViewModel(insuranceInfo, isInsuranceActive)
    }
}
