/*
 * Keeps the change-email screen's state. handleEmailInput stores the typed address and republishes
 * its validity only when it changes. changeEmail later sends that stored address through the use
 * case off the main thread. Success posts the server message to showFinalDialogIntent, and failure
 * posts the whole result to requestFailedEmailLiveData.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.validators.isEmailValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ChangeEmailViewModel(private val mUseCase: ChangeEmailUseCase) : BaseViewModel() {

    val requestFailedChangingEmailLiveData = SingleLiveEvent<NetworkResult<Message>>()
    val requestFailedEmailLiveData = SingleLiveEvent<NetworkResultNew<Message>>()

    val showFinalDialogIntent = SingleLiveEvent<String>()

    val isEmailValidLiveData = MutableLiveData<Boolean>()

    private var emailForRequest: String? = null

    fun changeEmail() {
        // Runs only after handleEmailInput has stored a non-blank address; otherwise it returns
        // with no dialog and no event.
        if (!emailForRequest.isNullOrBlank()) {
            showProgressDialog()
            launchAtViewModelScope {
                delay(2000)
                // The use case runs on the IO dispatcher after a fixed two-second wait, and the
                // result is awaited before the progress dialog is cleared.
                val nrn = async(Dispatchers.IO) { mUseCase.changeEmailC(emailForRequest!!) }
                nrn.await()
                clearProgressDialog()
                if (nrn.await().isSuccess) {
                    // Missing data or a missing message becomes an empty string, so a successful
                    // result still opens the final dialog.
                    val messageResult = nrn.await().data?.message ?: ""
                    startShowFinalDialogIntent(messageResult)
                } else {
                    requestFailedEmailLiveData.postValue(nrn.await())
                }
            }
        }
    }

    private fun startShowFinalDialogIntent(messageResult: String) {
        showFinalDialogIntent.postValue(messageResult)
    }

    fun clearShowFinalDialogIntent() {
        showFinalDialogIntent.call()
    }

    fun handleEmailInput(emailText: String) {
        emailForRequest = emailText
        updateIsEmailValidLiveDataState(isEmailValid(emailText))
    }

    private fun updateIsEmailValidLiveDataState(isEmailValid: Boolean) {
        // Because it posts only on change, keystrokes that keep the same validity emit nothing.
        if (isEmailValidLiveData.value != isEmailValid) isEmailValidLiveData.postValue(isEmailValid)
    }

}
