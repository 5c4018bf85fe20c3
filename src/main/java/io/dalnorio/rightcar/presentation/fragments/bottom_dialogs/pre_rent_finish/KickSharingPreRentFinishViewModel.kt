/*
 * Backs a pre-finish dialog for kick-sharing rentals. At construction it derives three things from
 * ObjectInfo into screenUiState: the description text, the mechanical lock code, and the remote
 * lock-open command. sendCommandLockOpenToServer sends that command through the use case on the IO
 * dispatcher, shows progress around the call and posts the result as a single-shot event. A second
 * single-shot event hands the ObjectInfo to whoever opens the rent stop screen, and each event has
 * its own clear method.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish

import androidx.annotation.StringRes
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleResourcesUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KickSharingPreRentFinishViewModel(
    val objectInfo: ObjectInfo,
    val useCase: KickSharingPreRentFinishUseCase
) : BaseViewModel() {

    /**
     * Defaults hold only until init replaces them from objectInfo.
     */
    data class ScreenUiState(

        @StringRes
        val descriptionDialogStringRes: Int = R.string.bottom_dialog_kick_sharing_pre_rent_finish_description_scooter,

        val mechanicLockCode: String? = null,

        /**
         * open lock command
         * */
        val lockOpenCommand: Command? = null,

        )

    // screen ui state
    private val _screenUiState = MutableStateFlow(ScreenUiState())
    val screenUiState: StateFlow<ScreenUiState> get() = _screenUiState

    internal val _lockOpenCommandRequestSingleData =
        SingleLiveEvent<NetworkResultNew<Message>>()
    val lockOpenCommandRequestSingleData: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _lockOpenCommandRequestSingleData

    // special intents
    private val _openRentStopScreenIntent = SingleLiveEvent<ObjectInfo>()
    val openRentStopScreenIntent: SingleLiveEvent<ObjectInfo>
        get() = _openRentStopScreenIntent

    init {
        // Runs during construction, so the first collector of screenUiState already sees values
        // derived from objectInfo.
        initShowedData()
    }

    private fun initShowedData() {
        _screenUiState.update {
            // Objects with a mechanical lock get a null command, so sendCommandLockOpenToServer
            // does nothing for them and only the lock code applies.
            it.copy(
                descriptionDialogStringRes = VehicleResourcesUtils
                    .getPreRentKickSharingDescriptionStringRes(objectInfo.type),
                mechanicLockCode = objectInfo.mechanicLockCode,
                lockOpenCommand = if (objectInfo.isLockTypeMechanic()) null else objectInfo.onlyObjectKickActivateLockCommand
            )
        }
    }

    fun sendCommandLockOpenToServer() {

        // A missing command or a null or blank command string stops here. The non-null assertion
        // on the next send depends on this check.
        screenUiState.value.lockOpenCommand?.let { command: Command ->
            if (command.command.isNullOrBlank()) return@let

            launchAtViewModelScope {
                showProgressDialog()
                launch {
                    // get and post data from the data source
                    async(Dispatchers.IO) {
                        // The network call runs on the IO dispatcher and is awaited before the
                        // result is handled.
                        useCase.sendObjectCommand(objectInfo.id, command.command!!)
                    }.await().let { networkResultNew: NetworkResultNew<Message> ->
                        if (_lockOpenCommandRequestSingleData.value != networkResultNew)
                            _lockOpenCommandRequestSingleData.postValue(networkResultNew)
                    }
                    // The progress dialog is cleared only after the result has been handled.
                    clearProgressDialog()
                }
            }
        }

    }

    fun clearLockOpenCommandRequestSingleData() {
        _lockOpenCommandRequestSingleData.call()
    }

    fun startOpenRentStopScreenIntent() {
        // postValue delivers objectInfo to observers on the main thread. That lets them open the
        // rent stop screen for this object.
        _openRentStopScreenIntent.postValue(objectInfo)
    }

    fun clearOpenRentStopScreenIntent() {
        _openRentStopScreenIntent.call()
    }

}
