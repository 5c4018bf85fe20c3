/*
 * Sends a command for one object through the gateway and hands the result to the UI as a one-shot
 * event. sendCommand shows a progress dialog, runs the gateway call on the IO dispatcher, waits
 * for it, then posts the result to the event that observers read.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CommandViewModel(val gatewayNew: GatewayNew) : BaseViewModel() {
    private val _commandSendingRequestSingleData = SingleLiveEvent<NetworkResultNew<Message>>()
    val commandSendingRequestSingleData: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _commandSendingRequestSingleData

    fun sendCommand(objectId: Long, command: String) {
        launchAtViewModelScope {
            showProgressDialog()
            launch {
                // The gateway call runs on the IO dispatcher and is awaited right away, so the
                // main thread is never blocked by the request.
                val dataTask = async(Dispatchers.IO) {
                    gatewayNew.sendObjectCommand(objectId, command)
                }

                val sendingCommandResponse = dataTask.await()
                // Only a failed result clears the progress dialog here; on success this method
                // leaves it shown.
                if (!sendingCommandResponse.isSuccess) {
                    clearProgressDialog()
                }
                // A result equal to the current value, by equals, is not posted again, so
                // observers don't get a repeated event.
                if (_commandSendingRequestSingleData.value != sendingCommandResponse) {
                    _commandSendingRequestSingleData.postValue(sendingCommandResponse)
                }
            }
        }
    }

    fun clearCommandSendingRequestSingleData() {
        _commandSendingRequestSingleData.call()
    }
}
