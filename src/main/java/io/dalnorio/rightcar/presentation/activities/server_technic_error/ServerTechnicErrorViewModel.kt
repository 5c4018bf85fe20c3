/*
 * Backs the server-error screen by reloading the profile on demand. loadProfile shows the progress
 * dialog, fetches the profile on the IO dispatcher, posts the result as a one-shot event and then
 * clears the dialog. The activity then calls clearProfileLoadingErrors to reset the event.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ServerTechnicErrorViewModel(
    internal val profileRepository: ProfileRepository
) : BaseViewModel() {

    //region [VARIABLES VIEW MODEL]
    private val _profileLoadingResult = SingleLiveEvent<NetworkResultNew<ProfileData>>()
    val profileLoadingResult = _profileLoadingResult
    //endregion

    //region [FUNCTIONS VIEWMODEL]
    fun clearProfileLoadingErrors() {
        _profileLoadingResult.call()
    }
    //endregion

    fun loadProfile() {
        showProgressDialog()
        launchAtViewModelScope {
            // An async that is awaited at once just moves the repository call off the main thread.
            val result = async (Dispatchers.IO) {
                profileRepository.getProfile()
            }.await()
            _profileLoadingResult.postValue(result)
            clearProgressDialog()
        }
    }
}
