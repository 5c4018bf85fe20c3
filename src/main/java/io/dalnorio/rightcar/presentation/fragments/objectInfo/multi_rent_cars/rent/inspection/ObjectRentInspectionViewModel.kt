/*
 * Drives the rental inspection screen. On creation it loads the cached rental-rate setup, which
 * gives the photo slots and badge switches, and the feedback flag. The screen then passes in the
 * object info, which sets section visibility and starts a once-per-second timer. Photos, badge
 * toggles and the user comment build up in three StateFlows. The primary action then either sends
 * a rating or accepts the statement, depending on isRate. Most actions read _objectInfo with `!!`,
 * so initObjectInfoData must have run first, and every IO call is wrapped in showing and clearing
 * the progress dialog.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.inspection.BadgesUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.TimeUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ObjectRentInspectionViewModel(
    private val useCase: ObjectRentInspectionUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModel() {

    /**
     * Any item emitted here ends the running timer through takeUntil; showTime emits before
     * starting a new timer and onCleared emits on teardown.
     */
    private val mSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Holds required photo field names first and optional ones after, in the order preparePhotos
     * builds it; getImagesForSend receives it when the rating is sent.
     */
    private var _photosFieldNamesList: MutableList<String> = mutableListOf()
    /**
     * Number of required photo fields; isDataValid compares the image count with it.
     */
    private var _countOfPhotosMin = 0
    /**
     * Total number of photo fields; useCamera refuses new photos once the image count reaches it.
     */
    private var _countOfPhotosMax = 0

    private val _photosUiState = MutableStateFlow(PhotosUiState())
    private val _badgesUiState = MutableStateFlow(BadgesUiState())
    private val _commentUiState = MutableStateFlow(CommentUiState())

    val photosUiState: StateFlow<PhotosUiState>
        get() = _photosUiState

    val badgesUiState: StateFlow<BadgesUiState>
        get() = _badgesUiState

    val commentUiState: StateFlow<CommentUiState>
        get() = _commentUiState

    /**
     * Setup loading starts as soon as the view model exists, so setupRentalRate and
     * isRentalFeedbackEnabled can still be null when the screen first calls in.
     */
    init {
        initializeSetupData()
    }

    fun getUserLastLatLng(): LatLngNew? {
        return userLocationUseCase.getLastUserLocation()
    }

    private val _objectInfo = MutableLiveData<ObjectInfo?>()

    val objectInfo: LiveData<ObjectInfo?>
        get() = _objectInfo

    private val _timeLiveData = MutableLiveData<String?>()

    val timeLiveData: LiveData<String?>
        get() = _timeLiveData

    val acceptanceLiveData: MutableLiveData<NetworkResultNew<AcceptanceStatement>> = MutableLiveData()
    val rentStopValidateLiveData: MutableLiveData<NetworkResultNew<Message>> = MutableLiveData()
    val rentStopLiveData: MutableLiveData<NetworkResultNew<RentSummary>> = MutableLiveData()

    val acceptLiveData: MutableLiveData<NetworkResultNew<Message>> = MutableLiveData()

    private val _isNeedOpenRentStopPhotosFragment: MutableLiveData<Boolean> = MutableLiveData()

    fun isNeedOpenRentStopPhotosFragment(): LiveData<Boolean> = _isNeedOpenRentStopPhotosFragment

    fun clearIsNeedOpenRentStopPhotosFragment() {
        _isNeedOpenRentStopPhotosFragment.value = false
    }

    private var setupRentalRate: SetupRentalRate? = null
    private var isRentalFeedbackEnabled: Boolean? = null

    val materialErrorDialogText: MutableLiveData<MessageInner?> = MutableLiveData()

    val checkPermissionsSingleEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem?> = SingleLiveEvent()

    private var localCounterPhotoId = 0
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null

    /**
     * The two loads run as independent coroutines with no ordering between them, and each field
     * stays null until its own await returns.
     */
    private fun initializeSetupData() {
        launchAtViewModelScope {
            setupRentalRate = async(Dispatchers.IO) {
                useCase.getLocalSetupRentalRate()
            }.await()
            // Runs only after the await, so photo and badge state are built from the loaded rate
            // or reported as missing when it is null.
            initSetupData(setupRentalRate)
        }
        launchAtViewModelScope {
            isRentalFeedbackEnabled = async(Dispatchers.IO) {
                useCase.getSetupRentalFeedbackEnabled()
            }.await()
        }
    }

    //Работаем с данными ObjectInfo
    fun initObjectInfoData(objectInfo: ObjectInfo?, withoutChangeTime: Boolean = false) {
        // A null objectInfo counts like isRate false and hides all three sections.
        val isRate = (objectInfo?.isRate == true)

        _photosUiState.update {
            it.copy(
                isVisible = isRate,
            )
        }

        _badgesUiState.update {
            it.copy(
                isVisible = isRate,
            )
        }

        _commentUiState.update {
            it.copy(
                isVisible = isRate,
            )
        }

        // postValue applies on the main thread later, so objectInfo.value read right after this
        // call may still hold the previous object.
        _objectInfo.postValue(objectInfo)
        // Passing withoutChangeTime = true keeps the current timer running; sendRateToServer does
        // this after a successful rating.
        if (!withoutChangeTime) showTime(objectInfo)
    }

    /**
     * The progress dialog is cleared on both branches; a null rate is only reported and leaves the
     * default UI states in place.
     */
    fun initSetupData(rentalRate: SetupRentalRate?) {
        showProgressDialog()
        if (rentalRate == null) {
            CrashlyticsUtils.sendThrowableNonFatal("setupRentalRate = null")
            clearProgressDialog()
        } else {
            handleSetupData(rentalRate)
        }
    }

    private fun handleSetupData(rentalRate: SetupRentalRate) {
        val photos: List<PhotoInspectionInfo?> =
            preparePhotos(rentalRate)
        // The prepared list is used here only for its size; the state gets just the add button
        // with id 0, and real photos are later inserted after it.
        if (photos.size > 0) {

            _photosUiState.update {
                it.copy(
                    label = rentalRate.photosGroupLabel ?: "",
                    photos = listOf(PhotoInspectionInfo(id = 0, isDefaultAddingButton = true)),
                )
            }
        }

        _badgesUiState.update {
            // Takes label, helper and items from the setup but keeps the visibility already set
            // from isRate.
            getCommentsUiState(rentalRate).copy(isVisible = it.isVisible())
        }

        clearProgressDialog()
    }

    private fun getCommentsUiState(rentalRate: SetupRentalRate): BadgesUiState {
        // Only the first multiselect field with values becomes the badge group; any later ones are
        // ignored.
        val setupItemField = rentalRate.rateFields?.firstOrNull {
            it.isInputTypeMultiselect && it.values != null
        }

        val items = mutableListOf<SwitchInspectionInfo>()

        // Each key/value pair becomes one inactive switch whose fieldName is the key and whose
        // title is the value.
        setupItemField?.values?.forEach {
            items.add(
                SwitchInspectionInfo(
                    title = it.value,
                    fieldName = it.key,
                    isActive = false
                )
            )
        }

        // isVisible here depends on whether a badge field exists. handleSetupData keeps the value
        // already set from objectInfo.isRate by initObjectInfoData.
        return BadgesUiState(
            isVisible = setupItemField != null,
            label = setupItemField?.label ?: "",
            helper = setupItemField?.hint ?: "",
            items = items
        )
    }

    private fun preparePhotos(setupRentalRate: SetupRentalRate): MutableList<PhotoInspectionInfo?> {
        val list: MutableList<PhotoInspectionInfo?> = mutableListOf()

        val fields: List<SetupFieldDetails> =
            setupRentalRate.rateFields?.filter { it.isInputTypePhoto } ?: emptyList()

        // Required names are inserted at index _countOfPhotosMin and optional ones are appended.
        // For example, fields A (required), B (optional) and C (required) give [A], then [A, B],
        // then [A, C, B], ending with min 2 and max 3.
        if (fields.isNotEmpty()) fields.forEachIndexed { index, field ->
            val title = field.label
            // A null required flag counts as optional.
            val isNeedMinPhoto: Boolean = field.required == true
            val photoInfo = PhotoInspectionInfo(
                id = index + 1, //Счёт от 1, второй (нулевой) всегда в Use кнопкой, её не счтиаем
                title = title,
                field_name = field.fieldName,
                isRequired = isNeedMinPhoto,
            )
            list.add(photoInfo)
            // A null field name is stored as an empty string so the list stays aligned with the
            // field count.
            val fieldNameForSend = field.fieldName ?: ""
            if (isNeedMinPhoto) {
                _photosFieldNamesList.add(_countOfPhotosMin, fieldNameForSend)
                _countOfPhotosMin++
            } else _photosFieldNamesList.add(fieldNameForSend)

            _countOfPhotosMax++

        }

        return list
    }

    /**
     * A non-null item retakes an existing photo. Null comes from the add button and is allowed
     * only below the maximum; with a max of 3 and 3 images present, the error dialog is shown
     * instead.
     */
    fun useCamera(item: PhotoInspectionInfo?) {
        if (item != null) {
            startSelectedPhotoItemPermissionsIntent(item.toRegisterPhotoItem())
        } else {
            if (_photosUiState.value.getOnlyImages().size < _countOfPhotosMax) {
                // Incremented before use, so new captures get innerPosition values 1, 2, 3 and so
                // on.
                localCounterPhotoId++
                startSelectedPhotoItemPermissionsIntent(
                    RegisterPhotoItem(
                        absoluteFilePath = "",
                        innerPosition = localCounterPhotoId,
                        fileName = "test",
                        photoMaxSize = setupRentalRate?.photosMaxSize,
                    )
                )
            } else {
                showMaterialErrorDialog(R.string.photos_count_is_overload)
            }
        }
    }

    fun deletePhoto(item: PhotoInspectionInfo) {
        _photosUiState.update {
            // Removes the first photo equal to the given item; if none matches, the list is
            // unchanged.
            it.copy(photos = it.getPhotos() - item)
        }
    }

    private fun showMaterialErrorDialog(@StringRes messageId: Int) {
        materialErrorDialogText.value = MessageInner(null, messageId)
    }

    fun clearMaterialErrorDialog() {
        materialErrorDialogText.value = null
    }

    fun updateSwitchItemInfo(updatedSwitchItem: SwitchInspectionInfo) {
        // Matches by field name and flips the stored isActive value; the isActive of the passed
        // item is ignored.
        val updatedItems = _badgesUiState.value.getItems().map {
            if (it.getFieldName() == updatedSwitchItem.getFieldName()) {
                it.copy(isActive = !it.isActive())
            } else it
        }

        _badgesUiState.update {
            it.copy(items = updatedItems)
        }
    }

    private fun stopTime() {
        mSubject.onNext(Any())
    }

    private fun showTime(objectInfo: ObjectInfo?) {
        stopTime()
        // Both values are needed to compute the display; if either is missing, this is reported
        // and no timer starts, while the previous one has already been stopped.
        val rate = objectInfo?.rental?.time?.rate
        val limit = objectInfo?.rental?.limits?.freeRate
        if (rate == null || limit == null) {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("InspectionViewModel.showTime NullPointerException rate = $rate limit = $limit"))
            return
        }

        // Ticks 0, 1, 2 and so on, starting immediately. With limit 600 and rate 100, tick 0 shows
        // 500 and tick 500 shows 0. Tick 501 gives timeFree -1, so time becomes 1, meaning the
        // display counts down to zero and then counts up. postValue is needed because ticks arrive
        // off the main thread.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .takeUntil(mSubject)
            .subscribe {
                val timeFree = limit - it - rate
                if (timeFree < 0) {
                    val time = it + rate - limit
                    _timeLiveData.postValue(TimeUtils.convertToTime(time))
                } else {
                    _timeLiveData.postValue(TimeUtils.convertToTime(timeFree))
                }
            }

        addDisposable(disposable)
    }

    /**
     * Does nothing while objectInfo has no value yet.
     */
    fun handlePrimaryAction() {
        objectInfo.value?.let {
            if (it.isRate) sendRateToServer()
            else sendAcceptAct()
        }
    }

    fun sendRateToServer() {
        // Only the minimum number of required photos is checked here; badges and comment may be
        // empty.
        if (isDataValid()) {
            showProgressDialog(null, R.string.message_rate_to_rated_car)
            launchAtViewModelScope {
                val result = async(Dispatchers.IO) {
                    useCase.makeCarRateFilePath(
                        _objectInfo.value!!.id,
                        _badgesUiState.value.getActiveCommentsForSend(),
                        _photosUiState.value.getImagesForSend(_photosFieldNamesList),
                        _commentUiState.value.getUserText(),
                    )
                }.await()

                // On success the object is copied as "rated" with the receipt texts and re-applied
                // without restarting the timer. The result is posted whether the call succeeded or
                // failed.
                if (result.isSuccess) {
                    _objectInfo.value?.let {
                        val info = it.copy(
                            status = "rated",
                            receiptTitle = result.data?.receiptTitle,
                            receiptText = result.data?.receiptText,
                        )
                        initObjectInfoData(info, true)
                    } ?: CrashlyticsUtils.sendThrowableNonFatal("something was wrong")
                }

                acceptanceLiveData.postValue(result)
                clearProgressDialog()
            }
        } else {
            showMaterialErrorDialog(R.string.photos_count_is_less_then_need)
        }
    }

    /**
     * The id is read before launching, and a null id throws inside the IO block when `!!` is
     * applied.
     */
    fun sendAcceptAct() {
        val id = objectInfo.value?.id
        showProgressDialog(null, R.string.message_rated_to_taken_car)
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {

                useCase.acceptStatement(id!!)
            }.await()

            acceptLiveData.postValue(result)
            clearProgressDialog()
        }
    }

    /**
     * For example, with _countOfPhotosMin 2 and one image taken, this returns false and the rating
     * is not sent.
     */
    private fun isDataValid(): Boolean {
        val imagesForSend = _photosUiState.value.getOnlyImages().size

        return imagesForSend >= _countOfPhotosMin
    }

    fun checkRentStopValidate() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                val id = _objectInfo.value!!.id
                useCase.rentStopValidate(id)
            }.await()

            // On success the progress dialog is left open for the next step, which clears it or
            // reopens it.
            if (result.isSuccess) checkSetupBeforeRentStop()
            else {
                rentStopValidateLiveData.postValue(result)
                clearProgressDialog()
            }
        }
    }

    private fun checkSetupBeforeRentStop() {
        if (isRentalFeedbackEnabled == true) {
            clearProgressDialog()
            // Sets the flag on the main thread 500 ms after the dialog closes;
            // clearIsNeedOpenRentStopPhotosFragment resets it to false.
            Handler(Looper.getMainLooper()).postDelayed({
                _isNeedOpenRentStopPhotosFragment.value = true
            }, 500)
        } else {
            // A flag still null because setup had not loaded is reported and then handled like
            // disabled feedback.
            if (isRentalFeedbackEnabled == null) {
                CrashlyticsUtils.sendThrowableNonFatal("isRentalFeedbackEnabled = null")
            }

            sendRentStop()
        }
    }

    /**
     * Posts the stop result on success and on failure, and clears the dialog either way.
     */
    fun sendRentStop() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                val id = _objectInfo.value!!.id
                useCase.cancelObjectInspection(id)
            }.await()

            rentStopLiveData.postValue(result)
            clearProgressDialog()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Emitting on the subject completes the interval so no more ticks post after clearing.
        stopTime()
    }

    /**
     * The request code becomes the photo id. With [button, P5, P3], retaking id 3 removes P3 and
     * inserts the new shot at 1, giving [button, P3new, P5]. Index 1 relies on the add button
     * sitting at index 0, and handleSetupData puts it there only when photo fields exist.
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        val photoItem = PhotoInspectionInfo(
            id = requestCode,
            path = absolutePath,
        )

        val list = _photosUiState.value.getPhotos().toMutableList()
        // A retaken photo with the same id replaces the old one and moves to position 1.
        val existingPhotoItem = list.firstOrNull { it.id == photoItem.id }

        // Если такой id уже существует, то перезаписываем его на переданный
        if (existingPhotoItem != null) {
            list.remove(existingPhotoItem)
            list.add(1, photoItem)
        } else list.add(1, photoItem)

        _photosUiState.update {
            it.copy(photos = list)
        }

        selectedRegisterPhotoItem = null
        clearProgressDialog()
    }

    private fun startSelectedPhotoItemPermissionsIntent(value: RegisterPhotoItem) {
        // While a permission request is still pending, a second tap is ignored and the first
        // selection is kept.
        if (checkPermissionsSingleEvent.value == true) return
        selectedRegisterPhotoItem = value
        checkPermissionsSingleEvent.postValue(true)
    }

    fun clearSelectedPhotoItemPermissionsIntent() {
        checkPermissionsSingleEvent.call()
    }

    /**
     * Posts the remembered item to open the camera; nothing is posted when no item is selected.
     */
    fun createOpenChangePhotoDialogIntentSingleEvent() {
        if (selectedRegisterPhotoItem != null) {
            openCameraIntentSingleEvent.postValue(selectedRegisterPhotoItem)
        }
    }

    fun clearOpenChangePhotoDialogIntentSingleEvent() {
        openCameraIntentSingleEvent.call()
    }

    /**
     * Only stores the text; it is read when the rating is sent.
     */
    fun handleUserComment(comment: String) {
        _commentUiState.update {
            it.copy(
                userText = comment
            )
        }
    }
}
