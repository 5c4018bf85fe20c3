/*
 * Loads the required-registration setup for a vehicle type on the IO dispatcher and stores it in
 * setupRegisterRequired, then opens registration only when that data is non-null; failures are
 * posted to the same error holder used for plain setup.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ObjectSelectedInfoViewModel.handleSetupRegistrationRequired(
    scope: CoroutineScope,
    profileRegistrationInfo: ProfileRegistrationInfo,
    vehicleEnumType: String
) {
    val result =
        scope.async(Dispatchers.IO) { useCase.loadSetupRegistrationRequired(vehicleEnumType) }.await()
    if (result.isSuccess) {
        val data = result.data
        profileRegistrationInfo.setupRegisterRequired = data
        if (data != null) {
            startOpenRegistrationNewEvent(profileRegistrationInfo)
        }
    } else {
        // Skips posting when the held value already equals this result.
        if (_registrationSetupRequestErrorSingleData.value != result) {
            _registrationSetupRequestErrorSingleData.postValue(result)
        }
    }
    // Runs after either branch, so the dialog never stays open.
    clearProgressDialog()
}
