/*
 * Holds reserve state for the selected object: whether the agreements prompt or tariff warning
 * still needs showing, and the chosen insurance with its active flag. The insurance lives both in
 * a plain field for direct reads and in a LiveData for observers, and setSelectedInsuranceInfo
 * updates both.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.domain.models.InsuranceInfo

data class ReserveStateInfo(
    private var isReserveAgreementsSettingEnable: Boolean = false,
    private var isReserveAgreementsAlreadyShowed: Boolean = false,

    private var selectedInsuranceInfo: InsuranceInfo? = null,
    private var isInsuranceActive: Boolean = false,
    private var isTariffWarningAlreadyShowed: Boolean = false
) {
    /**
     * Starts with a non-null placeholder, so a later null counts as a change and gets posted.
     */
    private val _selectedInsuranceInfoLiveData = MutableLiveData(InsuranceInfo("", null, null, null, null))
    val selectedInsuranceInfoLiveData get() = _selectedInsuranceInfoLiveData

    fun setReserveAgreementsSetting(isEnabled: Boolean) {
        isReserveAgreementsSettingEnable = isEnabled
        // Changing the setting re-arms the prompt, so it can show again even if already shown.
        isReserveAgreementsAlreadyShowed = false
    }

    fun isReserveAgreementsNeedShow() =
        isReserveAgreementsSettingEnable && !isReserveAgreementsAlreadyShowed

    fun setSelectedInsuranceInfo(insuranceInfo: InsuranceInfo?) {
        // Null is posted even when the current value is already null; otherwise a value is posted
        // only if it differs by equals, e.g. placeholder then null posts null.
        if (_selectedInsuranceInfoLiveData.value == null && insuranceInfo == null)
            _selectedInsuranceInfoLiveData.postValue(insuranceInfo)
        else if (_selectedInsuranceInfoLiveData.value != insuranceInfo)
            _selectedInsuranceInfoLiveData.postValue(insuranceInfo)

        selectedInsuranceInfo = insuranceInfo
    }

    fun getSelectedInsuranceInfo() = selectedInsuranceInfo

    fun isSelectedInsuranceActive() = isInsuranceActive
    /**
     * Gives the id only while insurance is marked active; a selected but inactive insurance yields
     * null.
     */
    fun getSelectedInsuranceIdForReserve() = if (isInsuranceActive) selectedInsuranceInfo?.id else null

    fun changeReserveAgreementsAlreadyShowed(isAlreadyShowed: Boolean) {
        isReserveAgreementsAlreadyShowed = isAlreadyShowed
    }

    fun changeSelectedInsuranceInfoActive(isActive: Boolean) {
        isInsuranceActive = isActive
    }

    fun changeTariffWarningAlreadyShowed(isAlreadyShowed: Boolean) {
        isTariffWarningAlreadyShowed = isAlreadyShowed
    }

    fun isTariffWarningAlreadyShowed() = isTariffWarningAlreadyShowed

    /**
     * Leaves the agreements setting, the active flag and the LiveData value unchanged.
     */
    fun clearSettings() {
        isReserveAgreementsAlreadyShowed = false
        isTariffWarningAlreadyShowed = false
        selectedInsuranceInfo = null
    }
}
