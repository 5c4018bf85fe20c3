/*
 * Holds the InsuranceInfo for the insurance screen and an active flag. The LiveData starts with
 * the given info, so observers receive it immediately. handleInsuranceCheckedState changes the
 * flag, and isInsuranceActive reads it.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel

import timber.log.Timber

class RentalInsuranceInfoViewModel(
    insuranceInfo: InsuranceInfo,
    isInsuranceActive: Boolean
) : BaseViewModel() {

    init {
        Timber.e("init RentalInsuranceInfoViewModel with insuranceInfo = $insuranceInfo")
    }

    val rentalInsuranceInfoLiveData: MutableLiveData<InsuranceInfo?> = MutableLiveData(insuranceInfo)

    /**
     * The backing field keeps the flag writable only inside the class, while the public getter
     * stays read-only.
     */
    private var _isInsuranceActive: Boolean = isInsuranceActive
    val isInsuranceActive
        get() = _isInsuranceActive

    fun handleInsuranceCheckedState(checked: Boolean) {
        _isInsuranceActive = checked
    }
}
