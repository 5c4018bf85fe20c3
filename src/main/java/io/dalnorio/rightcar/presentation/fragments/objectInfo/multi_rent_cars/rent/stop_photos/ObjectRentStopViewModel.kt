/*
 * Drives the screen that ends a rental by collecting photos and an optional comment, then sending
 * them and stopping the rent. On creation it loads a locally stored feedback setup on the IO
 * dispatcher. From that setup it derives the minimum and maximum photo counts and an ordered list
 * of photo field names, and it exposes photo and comment state through StateFlows. Taking a photo
 * passes through two single events: a permission check, then a camera intent that carries the
 * selected RegisterPhotoItem. The host then reports the result to handlePhotoFromCamera. Sending
 * needs initObjectInfoData to have been called first; photos upload before the rent stop request,
 * which runs only if the upload succeeds, and both results are posted to LiveData.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.CrashlyticsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ObjectRentStopViewModel(
    private val useCase: ObjectRentStopUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModel() {
    /**
     * Max is the number of photo fields in the setup and caps how many images can be added; min is
     * the number of required ones and is the least count accepted for sending.
     */
    private var _countOfPhotosMax: Int = 0
    private var _countOfPhotosMin: Int = 0
    /**
     * Raised before each new-photo request, so new items get innerPosition 1, 2, 3 and so on for
     * the life of this view model.
     */
    private var localCounterPhotoId: Int = 0
    private var photoFileMaxSize: String? = null
    /**
     * Holds the item picked in useCamera between the permission event and the camera-intent event;
     * handlePhotoFromCamera resets it to null.
     */
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null
    private var setupRentalFeedback: SetupRentalFeedback? = null
    /**
     * Required field names come first and optional ones after, each group in setup order; this
     * order is handed to getImagesForSend when uploading.
     */
    private val _photosFieldNamesList: MutableList<String> = mutableListOf()

    private val _objectInfo: MutableLiveData<ObjectInfo> = MutableLiveData()

    private val _photosUiState = MutableStateFlow(PhotosUiState())
    private val _commentUiState = MutableStateFlow(CommentUiState())

    val rentStopLiveData: MutableLiveData<NetworkResultNew<RentSummary>> =
        MutableLiveData()

    val photosSendLiveData: MutableLiveData<NetworkResultNew<Message>> =
        MutableLiveData()

    /** get object info data **/
    val objectInfo: LiveData<ObjectInfo> = _objectInfo

    val photosUiState: StateFlow<PhotosUiState>
        get() = _photosUiState


    val commentUiState: StateFlow<CommentUiState> get() = _commentUiState

    val checkPermissionsSingleEvent = SingleLiveEvent<Boolean>()
    val openCameraIntentSingleEvent = SingleLiveEvent<RegisterPhotoItem>()

    /** material dialog, shows photo count errors **/
    private val _materialErrorDialogText: MutableLiveData<MessageInner?> =
        MutableLiveData()
    val materialErrorDialogText: MutableLiveData<MessageInner?> get() = _materialErrorDialogText

    init {
        initializeSetupData()
    }

    /**
     * The setup is read on the IO dispatcher and then stored and parsed back in the view model
     * scope's context.
     */
    private fun initializeSetupData() {
        launchAtViewModelScope {
            val data = async(Dispatchers.IO) {
                useCase.getLocalSetupRentalFeedback()
            }.await()

            setupRentalFeedback = data
            initSetupData(data) // init data from local setup
        }
    }

    fun initObjectInfoData(objectInfo: ObjectInfo?) {
        _objectInfo.value = objectInfo
    }

    private fun initSetupData(setupRentalFeedback: SetupRentalFeedback?) {
        showProgressDialog()

        // With no setup, the photo and comment sections stay hidden, the error is reported as
        // non-fatal, and the progress dialog is closed.
        if (setupRentalFeedback == null) {
            CrashlyticsUtils.sendThrowableNonFatal("setupRentalFeedback = null")
            clearProgressDialog()
            return
        }

        parseSetupFeedbackData(setupRentalFeedback)
    }


    private fun parseSetupFeedbackData(setupRentalFeedback: SetupRentalFeedback) {
        photoFileMaxSize = setupRentalFeedback.photosMaxSize

        // preparePhotos is called here for its effect on the counters and the field-name list; its
        // returned list only decides visibility, and the UI starts with a single add-button item
        // whose id is 0.
        if (preparePhotos(setupRentalFeedback).isNotEmpty()) {
            _photosUiState.update {
                it.copy(
                    isVisible = true,
                    label = setupRentalFeedback.photosGroupLabel,
                    photos = listOf(
                        PhotoInspectionInfo(id = 0, isDefaultAddingButton = true)
                    ),
                )
            }
        }

        // Takes the first text-area field that has a name; if there is none the empty string hides
        // the comment section.
        val commentFieldName =
            setupRentalFeedback.feedbackFields?.firstOrNull { it.isInputTypeTextArea && it.fieldName != null }?.fieldName
                ?: ""

        _commentUiState.update {
            it.copy(
                isVisible = commentFieldName.isNotBlank(),
                fieldName = commentFieldName
            )

        }

        clearProgressDialog()
    }

    private fun preparePhotos(setupRentalFeedback: SetupRentalFeedback): MutableList<PhotoInspectionInfo> {
        val photos: MutableList<PhotoInspectionInfo> = mutableListOf()

        val photoFields =
            setupRentalFeedback.feedbackFields?.filter { it.isInputTypePhoto } ?: emptyList()

        if (photoFields.isNotEmpty()) {
            photoFields.forEachIndexed { index, item ->
                photos.add(
                    PhotoInspectionInfo(
                        id = index + 1,
                        title = item.label,
                        field_name = item.fieldName,
                        isRequired = item.required == true
                    )
                )

                // required field names are kept ahead of optional ones
                if (item.required == true) {
                    // Example: fields A (required), B (optional), C (required) give [A], then [A,
                    // B], then C inserted at index 1 gives [A, C, B], with min 2 and max 3.
                    _photosFieldNamesList.add(_countOfPhotosMin, item.fieldName ?: "")
                    _countOfPhotosMin++
                } else {
                    _photosFieldNamesList.add(item.fieldName ?: "")
                }
                _countOfPhotosMax++
            }
        }
        return photos
    }

    /**
     * A non-null argument replaces an existing photo and skips the count check; null asks for a
     * new photo.
     */
    fun useCamera(data: PhotoInspectionInfo?) {
        if (data != null) { // replace photo
            startSelectedPhotoItemPermissionsIntent(
                registerPhotoItem = data.toRegisterPhotoItem()
            )
        } else if (_photosUiState.value.getOnlyImages().size < _countOfPhotosMax) { // create new photo
            localCounterPhotoId++
            startSelectedPhotoItemPermissionsIntent(
                registerPhotoItem = RegisterPhotoItem(
                    "",
                    innerPosition = localCounterPhotoId,
                    fileName = "test",
                    photoMaxSize = photoFileMaxSize
                )
            )
        } else { // error dialog, photo items overflow
            showMaterialErrorDialog(R.string.photos_count_is_overload)
        }
    }

    fun deletePhoto(data: PhotoInspectionInfo) {
        _photosUiState.update {
            // Subtracting an element removes only its first equal occurrence from the list.
            it.copy(photos = it.getPhotos() - data)
        }
    }

    private fun showMaterialErrorDialog(resString: Int) {
        _materialErrorDialogText.value = MessageInner(null, resString)
    }

    fun clearMaterialErrorDialog() {
        _materialErrorDialogText.value = null
    }


    fun handlePrimaryAction() {
        sendFeedbackToServer()
    }

    private fun sendFeedbackToServer() {
        // Only the image count is checked against the required count, not which required fields
        // have been filled.
        if (isDataValid()) {
            showProgressDialog(resStringMessage = R.string.message_photo_sending)

            launchAtViewModelScope {
                val sendPhotosResult = async(Dispatchers.IO) {
                    // objectInfo must already be set through initObjectInfoData, or the non-null
                    // assertion throws.
                    val objectId = objectInfo.value!!.id
                    val images = _photosUiState.value.getImagesForSend(_photosFieldNamesList)
                    val comment = _commentUiState.value.getCommentForRentStop()

                    useCase.sendPhotos(objectId, images, comment)
                }.await()

                // On upload failure the progress dialog is closed and the failed result goes to
                // photosSendLiveData; on success sendRentStop shows its own progress dialog.
                if (sendPhotosResult.isSuccess) {
                    sendRentStop()
                } else {
                    clearProgressDialog()
                    photosSendLiveData.postValue(sendPhotosResult)
                }
            }

        } else {
            showMaterialErrorDialog(R.string.photos_count_is_less_then_need)
        }
    }

    private fun isDataValid(): Boolean {
        return _photosUiState.value.getOnlyImages().size >= _countOfPhotosMin
    }

    /**
     * Public, so it can also be called on its own; the rent stop result is posted whether it
     * succeeds or fails.
     */
    fun sendRentStop() {
        showProgressDialog()

        launchAtViewModelScope {
            val rent = async(Dispatchers.IO) {
                useCase.cancelRentObject(objectInfo.value!!.id)
            }.await()

            rentStopLiveData.postValue(rent)
            clearProgressDialog()
        }
    }

    /**
     * requestCode is matched against existing photo ids; a match is removed, and the new item is
     * always inserted at index 1, just after the first element. Example: [button, p2, p1] with
     * requestCode 1 becomes [button, new1, p2].
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        val newPhotoItem =
            PhotoInspectionInfo(
                id = requestCode,
                path = absolutePath
            )
        val photos = _photosUiState.value.getPhotos().toMutableList()
        val photoItem = photos.firstOrNull { it.id == newPhotoItem.id }

        if (photoItem != null) { // replace photo
            photos.remove(photoItem)
            photos.add(1, newPhotoItem)
        } else { // add new photo
            photos.add(1, newPhotoItem)
        }

        _photosUiState.update {
            it.copy(photos = photos)
        }

        selectedRegisterPhotoItem = null //clear intent
        clearProgressDialog()
    }


    private fun startSelectedPhotoItemPermissionsIntent(registerPhotoItem: RegisterPhotoItem) {
        // While a permission check is still marked pending, further requests are ignored and the
        // selected item stays unchanged.
        if (checkPermissionsSingleEvent.value == true) return

        selectedRegisterPhotoItem = registerPhotoItem
        checkPermissionsSingleEvent.postValue(true)

    }

    fun clearSelectedPhotoItemPermissionsIntent() {
        checkPermissionsSingleEvent.call()
    }

    /**
     * Does nothing when no item is selected, for example after handlePhotoFromCamera has cleared
     * it.
     */
    fun createOpenChangePhotoDialogIntentSingleEvent() {
        selectedRegisterPhotoItem?.apply {
            openCameraIntentSingleEvent.postValue(this) // showDialog
        }
    }

    fun clearOpenChangePhotoDialogIntentSingleEvent() {
        openCameraIntentSingleEvent.call()
    }


    fun getUserLastLatLng(): LatLngNew? {
        val location = userLocationUseCase.getLastUserLocation()
        return location
    }

    /**
     * The stored text is later read through getCommentForRentStop when the feedback is sent.
     */
    fun handleUserComment(comment: String) {
        _commentUiState.update {
            it.copy(userText = comment)
        }
    }

}
