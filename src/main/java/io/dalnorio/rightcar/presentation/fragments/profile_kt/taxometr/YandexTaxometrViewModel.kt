/*
 * Runs two gateway requests for the screen and publishes their outcomes through LiveData. Each
 * request shows a progress dialog, runs the gateway call on the IO dispatcher, waits for it,
 * clears the dialog and then posts. Profile services results are split between a success stream
 * and a failure stream.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.profile.ProfileServicesData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class YandexTaxometrViewModel(
    private val gatewayNew: GatewayNew
) : BaseViewModel() {


        /**
         * Gets the whole network result only when loading profile services fails.
         */
        val profileServicesNetworkResultLiveData = MutableLiveData<NetworkResultNew<ProfileServicesData>>()
        val profileServicesLiveData = MutableLiveData<ProfileServicesData>()

        val taxometrBonusesNetworkResultLiveData = MutableLiveData<NetworkResultNew<Message>>()

        fun getTaxometrBonuses(amount: String) {
            showProgressDialog()
            launchAtViewModelScope {
                val networkResult = async(Dispatchers.IO) {
                    gatewayNew.getYandexTaxiBonuses(amount)
                }.await()
                clearProgressDialog()
                // Posted whether or not the request succeeded, so observers must check the result
                // themselves.
                taxometrBonusesNetworkResultLiveData.postValue(networkResult)
            }
        }

        fun loadProfileServices() {
            showProgressDialog()
            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) { gatewayNew.getProfileServices() }.await()
                clearProgressDialog()
                // Success and failure go to different LiveData, so each observer sees only one of
                // the two outcomes.
                if (nrn.isSuccess) {
                    profileServicesLiveData.postValue(nrn.data)
                } else {
                    profileServicesNetworkResultLiveData.postValue(nrn)
                }
            }
        }


}
