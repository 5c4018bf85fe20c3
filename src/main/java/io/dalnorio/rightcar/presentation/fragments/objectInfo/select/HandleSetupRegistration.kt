/*
 * Loads registration setup for a vehicle type on the IO dispatcher, stores it on the given
 * registration info and opens registration once data arrives, while failures go to the setup error
 * holder.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ObjectSelectedInfoViewModel.handleSetupRegistration(
    scope: CoroutineScope,
    profileRegistrationInfo: ProfileRegistrationInfo,
    vehicleEnumType: String
) {
    val result = scope.async(Dispatchers.IO) { useCase.loadSetupRegistration(vehicleEnumType) }.await()
    if (result.isSuccess) {
        val data = result.data
        profileRegistrationInfo.setupRegister = data
        // A successful result with null data still overwrites setupRegister but opens nothing.
        if (data != null) {
            startOpenRegistrationNewEvent(profileRegistrationInfo)
        }
    } else {
        // The equality check keeps an identical failure from being posted twice.
        if (_registrationSetupRequestErrorSingleData.value != result) {
            _registrationSetupRequestErrorSingleData.postValue(result)
        }
    }
    // Reached on both paths, so the progress dialog closes after success or failure.
    clearProgressDialog()
}
