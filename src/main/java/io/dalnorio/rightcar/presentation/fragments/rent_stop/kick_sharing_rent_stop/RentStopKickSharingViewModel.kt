package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleResourcesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Drives the end of a kick-sharing rent. The user photographs the vehicle, the photo is uploaded
 * as rent feedback, and only after a successful upload is the rent stopped and the rent summary
 * handed to the map.
 */
class RentStopKickSharingViewModel(
    private val objectInfo: ObjectInfo,
    private val useCase: RentStopKickSharingUseCase
) : BaseViewModel() {

    /**
     * Filled in the background by initPhotosSettings and null until then; it is copied into each
     * RegisterPhotoItem that initPhotoItemData builds.
     */
    private var photoMaxSize: String? = null
    /**
     * Null until initPhotosSettings has built the first item; retakeImage replaces it, which drops
     * any path captured before.
     */
    private var selectedPhotoInfo: RegisterPhotoItem? = null
    /**
     * Switches the screen between the camera preview and the captured-picture result.
     */
    private val _currentScreenCameraStateLiveData = MutableLiveData<ScreenCameraState>()
    val currentScreenCameraStateLiveData get() = _currentScreenCameraStateLiveData
    /**
     * Set only when stopping the rent fails; a successful stop goes out through the single event
     * instead.
     */
    val objectRentCancelErrorLiveData = MutableLiveData<NetworkResultNew<RentSummary>>()
    private val _openMapWithRentSummarySingleEvent = SingleLiveEvent<RentSummary>()
    val openMapWithRentSummarySingleEvent get() = _openMapWithRentSummarySingleEvent
    private val _photosSendErrorLiveData = MutableLiveData<NetworkResultNew<Message>>()
    val photosSendErrorLiveData get() = _photosSendErrorLiveData

    /**
     * The preview state is posted at once, while the photo settings load asynchronously.
     */
    init {
        initCameraPreviewState()
        initPhotosSettings()
    }

    private fun initCameraPreviewState() {
        ScreenCameraPreviewState(
            VehicleResourcesUtils.getKickSharingCameraPreviewStateStringRes(objectInfo.type)
        ).also {
            // The states are data classes, so this compares contents and skips posting a state
            // equal to the current one.
            if (_currentScreenCameraStateLiveData.value != it)
                _currentScreenCameraStateLiveData.postValue(it)
        }
    }

    private fun initCameraPictureResultState(selectedFileAbsolutePath: String) {
        ScreenCameraPictureResultState(
            VehicleResourcesUtils.getKickSharingCameraResultStateStringRes(objectInfo.type),
            selectedFileAbsolutePath
        ).also {
            if (_currentScreenCameraStateLiveData.value != it)
                _currentScreenCameraStateLiveData.postValue(it)
        }
    }

    private fun initPhotosSettings() {
        launchAtViewModelScope {
            // Loads the size on the IO dispatcher and awaits it, then builds the photo item so the
            // item carries that size.
            photoMaxSize = async(Dispatchers.IO) {
                useCase.getSetupRentalFeedbackPhotoMaxSize()
            }.await()
            initPhotoItemData()
        }
    }

    fun handlePhotoFromCamera(absolutePath: String) {
        // The safe call stores the path only if a photo item already exists.
        selectedPhotoInfo?.absoluteFilePath = absolutePath
        initCameraPictureResultState(absolutePath)
    }

    /**
     * Builds a fresh item so the old path is not sent, then returns the screen to preview.
     */
    fun retakeImage() {
        initPhotoItemData()
        initCameraPreviewState()
    }

    fun cancelRentObjectNotConfirmed() {
        val id = objectInfo.id
        // The dialog is shown before the request and cleared after either outcome.
        showProgressDialog(null, R.string.message_cancel_rent_scooter)
        launchAtViewModelScope {
            val cancelNetworkResult = async(Dispatchers.IO) {
                useCase.objectRentStop(id)
            }.await()
            if (cancelNetworkResult.isSuccess) {
                startOpenMapWithRentSummarySingleEvent(cancelNetworkResult.data)
            } else {
                objectRentCancelErrorLiveData.value = cancelNetworkResult
            }
            clearProgressDialog()
        }
    }

    fun startOpenMapWithRentSummarySingleEvent(data: RentSummary?) {
        _openMapWithRentSummarySingleEvent.postValue(data)
    }

    fun clearOpenMapWithRentSummarySingleEvent() {
        _openMapWithRentSummarySingleEvent.call()
    }

    private fun initPhotoItemData() {
        // FIELD_NAME serves as both of the item's first two values and as the upload map key.
        selectedPhotoInfo = RegisterPhotoItem(
            FIELD_NAME, FIELD_NAME, true, 666, "rent_stop", photoMaxSize = photoMaxSize
        )
    }

    fun sendPhotosRequest() {
        val id = objectInfo.id
        val absoluteFilePath = selectedPhotoInfo?.absoluteFilePath
        // Without a captured path nothing is sent and no error is posted.
        if (!absoluteFilePath.isNullOrBlank()) {
            showProgressDialog(null, R.string.message_photo_sending)
            launchAtViewModelScope {
                val sendPhotosResult = async(Dispatchers.IO) {
                    useCase.sendObjectRentFeedback(
                        id, mapOf(FIELD_NAME to absoluteFilePath)
                    )
                }.await()
                if (sendPhotosResult.isSuccess) {
                    // The progress dialog stays open here; cancelRentObjectNotConfirmed shows its
                    // own message and clears the dialog when the stop finishes.
                    cancelRentObjectNotConfirmed()
                } else {
                    // Only the failure path clears the dialog here, before the error is posted.
                    clearProgressDialog()
                    photosSendErrorLiveData.postValue(sendPhotosResult)
                }
            }
        }
    }

    /**
     * Sealed, so observers can handle every screen state with an exhaustive when.
     */
    sealed class ScreenCameraState

    data class ScreenCameraPreviewState(
        val descriptionTextRes: Int
    ) : ScreenCameraState()

    data class ScreenCameraPictureResultState(
        val descriptionTextRes: Int,
        val selectedFileAbsolutePath: String
    ) : ScreenCameraState()

    companion object {
        private const val FIELD_NAME = "photo1"
    }
}
