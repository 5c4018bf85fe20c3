/*
 * Starts a rent for one object and reports the outcome through two single-fire events: success
 * posts true to onMapReturnIntent, and a failed result is posted to rentStartLoadingErrors. A
 * progress dialog is shown before the gateway call and cleared after either event is posted. It
 * also stores whether instructions are hidden at rent start.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_start.instructions

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RentStartInstructionsViewModel(
    val objectInfo: ObjectInfo,
    val gatewayNew: GatewayNew,
    val preferencesHelper: PreferencesHelper,
) : BaseViewModel() {

    val rentStartLoadingErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val onMapReturnIntent = SingleLiveEvent<Boolean>()

    fun clearRentStartLoadingErrors() {
        rentStartLoadingErrors.call()
    }

    fun clearOnMapReturnIntent() {
        onMapReturnIntent.call()
    }

    fun startRent() {
        showProgressDialog()
        launchAtViewModelScope {
            // The gateway call runs on the IO dispatcher and is awaited at once, so the coroutine
            // suspends until the result arrives.
            val nrnd = async(Dispatchers.IO) {
                gatewayNew.objectsTakenQuick(objectInfo.id)
            }
            val nrn = nrnd.await()
            if (nrn.isSuccess) {
                // Posting is skipped when the event already holds true, so repeated successes do
                // not emit again.
                if (onMapReturnIntent.value != true) {
                    onMapReturnIntent.postValue(true)
                }
            } else {
                // An error equal to the one already held is not posted again.
                if (rentStartLoadingErrors.value != nrn) {
                    rentStartLoadingErrors.postValue(nrn)
                }
            }
            clearProgressDialog()
        }
    }

    fun updateInstructionHideSettings(isHideInstructions: Boolean) {
        // The preference is written on the IO dispatcher, and nothing is reported back to the
        // view.
        launchAtViewModelScope {
            val temp = async(Dispatchers.IO) {
                preferencesHelper.setInstructionsNeedHideAtStartRent(isHideInstructions)
            }
            temp.await()
        }
    }
}
