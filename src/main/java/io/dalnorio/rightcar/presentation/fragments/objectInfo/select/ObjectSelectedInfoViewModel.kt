/*
 * Backs the screen for one selected rental object. It loads the object's details by id or takes
 * them ready-made, sorts its tariffs, tracks which tariff is selected and decides which action
 * button to show. It then walks the user through registration, optional dialogs and the
 * reservation request. Results reach the view through LiveData and one-shot SingleLiveEvent
 * fields, posted with postValue from coroutines started by launchAtViewModelScope, with requests
 * run on Dispatchers.IO. Shared state is cleared by resetObjectData and rebuilt when
 * objectInfoLiveData maps a successful response, so that LiveData must be observed for tariff
 * selection and the button state to update.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.models.CarReserveContract
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.domain.models.inner.DialogSimpleModel
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleResourcesUtils
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ObjectSelectedInfoViewModel(
    internal val useCase: ObjectSelectedInfoUseCase,
    internal val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {

    /**
     * Registration state reused across clicks: created on first need and then cached. Its loaded
     * setupRegister and setupRegisterRequired are dropped when the object's needRegister or
     * needDocuments flag changes, so the next registration click loads them again.
     */
    private var selectedProfileRegistrationInfo: ProfileRegistrationInfo? = null

    internal var isConstructorSupported = false

    /**
     * Points for the directions request, set only by the vararg initSelectedObjectInfo and cleared
     * by resetObjectData, so directions are requested only when coordinates were given after the
     * last reset.
     */
    private var coordinatesFromUserToObject: Pair<LatLngNew, LatLngNew>? = null

    internal var selectedObjectId: String? = null
    internal var selectedTariffInfo: Tariffs? = null
    /**
     * Per-reservation choices (insurance, agreement and tariff-warning flags) that gate
     * onReserveObjectClick; cleared on every reset and on each successful object response.
     */
    var currentReserveStateInfo = ReserveStateInfo()
    private var selectedObjectInfo: ObjectInfo? = null
    /**
     * Index into the sorted tariff list; set back to 0 when a newly mapped list is shorter than
     * it.
     */
    var selectedTariffsPosition = 0
        private set

    private var currentSubscriptionInfo: SubscriptionData? = null

    /**
     * Set when the registration screen is requested, so that the next onResume reloads the object,
     * whose registration flags may have changed there.
     */
    private var isUpdateObjectInfoRequired: Boolean = false

    /**
     * Read once from the use case when the view model is built; later changes in the use case are
     * not seen.
     */
    val isVehicleGalleryShow: Boolean = useCase.isVehicleGalleryShow

    private val _localProgressShow = SingleLiveEvent<Boolean>()
    val localProgressShow: LiveData<Boolean>
        get() = _localProgressShow

    private val _openRegistrationNewEvent = SingleLiveEvent<ProfileRegistrationInfo>()
    val openRegistrationNewEvent: SingleLiveEvent<ProfileRegistrationInfo>
        get() = _openRegistrationNewEvent

    private val _objectInfoResponseLiveData = MutableLiveData<NetworkResultNew<ObjectInfoData>>()
    val objectInfoResponseLiveData: MutableLiveData<NetworkResultNew<ObjectInfoData>>
        get() = _objectInfoResponseLiveData

    /**
     * Like any androidx map, this runs only while observed, and it has side effects. On success it
     * stores the object, refreshes registration info, sorts the tariffs, clamps and marks the
     * selected position, selects that tariff (which also updates the button), resets reserve
     * settings and posts the list. Example: position 2 with a new list of two tariffs becomes 0,
     * and the first tariff is marked selected. On failure or null it just returns the last stored
     * object.
     */
    val objectInfoLiveData: LiveData<ObjectInfo?> = objectInfoResponseLiveData.map {
        if (it?.isSuccess == true) {
            selectedObjectInfo = it.data?.objectInfo
            updateProfileRegistrationSetup(selectedObjectInfo)
            val tariffsList = sortingTariffs(selectedObjectInfo?.tariffsList ?: emptyList())
            if (tariffsList.isEmpty()) {
                cleanSelectedTariff()
            } else {
                if (selectedTariffsPosition >= tariffsList.size) {
                    selectedTariffsPosition = 0
                }
                tariffsList.forEachIndexed { index, tariff ->
                    tariff.isSelected = selectedTariffsPosition == index
                }
                updateSelectedTariff(tariffsList[selectedTariffsPosition])
            }

            val selectedInsuranceInfo = selectedObjectInfo?.insurances?.firstOrNull()
            // Settings are cleared before the first listed insurance (null if the list is empty)
            // is set, so choices made for an earlier response do not carry over.
            currentReserveStateInfo.clearSettings()
            currentReserveStateInfo.setSelectedInsuranceInfo(selectedInsuranceInfo)

            _objectTariffsData.postValue(tariffsList)
        }
        selectedObjectInfo
    }

    internal val _registrationSetupRequestErrorSingleData = SingleLiveEvent<NetworkResultNew<RegisterSetupV2>>()
    val registrationSetupRequestErrorSingleData: SingleLiveEvent<NetworkResultNew<RegisterSetupV2>>
        get() = _registrationSetupRequestErrorSingleData

    private val _modelInfoShowEvent = SingleLiveEvent<ModelShowedInfo>()
    val modelInfoShowEvent: SingleLiveEvent<ModelShowedInfo>
        get() = _modelInfoShowEvent

    private val _displayButtonLiveData = MutableLiveData<ButtonVariant>()
    val displayButtonLiveData: MutableLiveData<ButtonVariant>
        get() = _displayButtonLiveData

    private val _objectTariffsData = MutableLiveData<List<Tariffs>>()
    val objectTariffsData: MutableLiveData<List<Tariffs>> get() = _objectTariffsData

    private val _objectDirectionsNewLiveData = MutableLiveData<NetworkResultNew<GoogleDirectionsResponse>>()
    val objectDirectionsNewLiveData: MutableLiveData<NetworkResultNew<GoogleDirectionsResponse>>
        get() = _objectDirectionsNewLiveData

    private val _objectReserveErrorResponseLiveData = SingleLiveEvent<NetworkResultNew<CarReserveContract>>()
    val objectReserveErrorResponseLiveData: SingleLiveEvent<NetworkResultNew<CarReserveContract>>
        get() = _objectReserveErrorResponseLiveData

    var requestUpdateStateAfterReserveObject = SingleLiveEvent<Boolean>()
    var requestUpdateStateWithObjectIdAfterReserveObject = SingleLiveEvent<String>()
    var requestOpenContractReserveObject = SingleLiveEvent<Boolean>()

    private val _openProblemsScreenIntent = SingleLiveEvent<Long?>()
    val openProblemsScreenIntent: SingleLiveEvent<Long?>
        get() = _openProblemsScreenIntent

    private val _openTariffConstructorScreenIntent = SingleLiveEvent<TariffConstructorActivityInputSettings>()
    val openTariffConstructorScreenIntent: SingleLiveEvent<TariffConstructorActivityInputSettings>
        get() = _openTariffConstructorScreenIntent
    var eventShowEmptyObjectIdError = SingleLiveEvent<Int>()
    var eventShowPreReservedAgreementsBottomDialog = SingleLiveEvent<Boolean>()

    private val _openTariffInfoWebViewBottomDialogEvent = SingleLiveEvent<String>()
    val openTariffInfoWebViewBottomDialogEvent: SingleLiveEvent<String>
        get() = _openTariffInfoWebViewBottomDialogEvent

    private val _openTariffFullInfoNewScreenEvent = SingleLiveEvent<TariffFullInfo>()
    val openTariffFullInfoNewScreenEvent: SingleLiveEvent<TariffFullInfo>
        get() = _openTariffFullInfoNewScreenEvent

    private val _openReserveTariffWarningDialog = SingleLiveEvent<DialogSimpleModel>()
    val openReserveTariffWarningDialog: SingleLiveEvent<DialogSimpleModel>
        get() = _openReserveTariffWarningDialog

    fun clearOpenReserveTariffWarningDialogEvent() {
        _openReserveTariffWarningDialog.call()
    }

    var showInsurancePreReserveFragmentEvent = SingleLiveEvent<Pair<InsuranceInfo, Boolean>>()

    /**
     * Regroups tariffs as minute, then constructor, then packet, keeping input order within each
     * group. Example: [packet A, minute B, constructor C] gives [B, C, A]. A tariff matching none
     * of the three checks is left out, and one matching several appears once per match.
     */
    private fun sortingTariffs(tariffsList: List<Tariffs>): List<Tariffs> {
        val minuteTariffs = tariffsList.filter(Tariffs::isMinuteType)
        val packetTariffs = tariffsList.filter(Tariffs::isPacketType)
        val constructorTariffs = tariffsList.filter(Tariffs::isConstructorType)
        val result = mutableListOf<Tariffs>()
        result.addAll(minuteTariffs)
        result.addAll(constructorTariffs)
        result.addAll(packetTariffs)
        return result
    }

    fun onProblemsButtonClicked() {
        // Posts null when there is no id or it is not a whole number, such as "12a".
        _openProblemsScreenIntent.postValue(selectedObjectId?.toLongOrNull())
    }

    private fun updateProfileRegistrationSetup(objectInfo: ObjectInfo?) {
        objectInfo ?: return
        // Hands the cached vehicle type and the object to VehicleUtils, with both setup functions
        // below as callbacks; which one runs is decided there.
        VehicleUtils.handleSetupProfileRegistration(
            selectedProfileRegistrationInfo?.objectVehicleType,
            objectInfo,
            this::setupDefaultProfileRegistration,
            this::setupObjectProfileRegistration
        )
    }

    private fun setupDefaultProfileRegistration(objectInfo: ObjectInfo) {
        selectedProfileRegistrationInfo = ProfileRegistrationInfo(
            objectVehicleType = objectInfo.objectVehicleType,
            documentsNeed = objectInfo.needRegister,
            documentsRequired = objectInfo.needDocuments
        )
    }

    private fun setupObjectProfileRegistration(objectInfo: ObjectInfo) {
        // With no cached info the condition is true but the safe calls change nothing. Otherwise a
        // changed needRegister drops the loaded setupRegister, so objectRegistrationClick fetches
        // it again.
        if (selectedProfileRegistrationInfo == null || objectInfo.needRegister != selectedProfileRegistrationInfo?.documentsNeed) {
            selectedProfileRegistrationInfo?.documentsNeed = objectInfo.needRegister
            selectedProfileRegistrationInfo?.setupRegister = null
        }
        // Same rule for needDocuments: a change drops setupRegisterRequired so it is loaded again
        // on the next click.
        if (selectedProfileRegistrationInfo == null || objectInfo.needDocuments != selectedProfileRegistrationInfo?.documentsRequired) {
            selectedProfileRegistrationInfo?.documentsRequired = objectInfo.needDocuments
            selectedProfileRegistrationInfo?.setupRegisterRequired = null
        }
    }

    private fun showEmptyObjectIdError() {
        eventShowEmptyObjectIdError.postValue(R.string.error_reserve_car_not_found)
    }


    /**
     * Tapping the tariff at the selected position shows its details; tapping another position
     * moves the selection.
     */
    fun onTariffAdapterClick(tariffInfo: Tariffs, clickedPosition: Int) {
        if (clickedPosition == selectedTariffsPosition) {
            if (tariffInfo.isConstructorType()) return
            // Constructor tariffs show nothing here. A tariff without benefits sends its content
            // to the web-view dialog, or an empty string when it has none.
            if (tariffInfo.getTariffBenefits().isNullOrEmpty()) {
                _openTariffInfoWebViewBottomDialogEvent.postValue(tariffInfo.getTariffContent() ?: "")
                return
            }
            // Nothing happens before the object is loaded. The subscription counts only when
            // isActiveJustNow returns true, and a null result from VehicleUtils falls back to the
            // web-view content.
            selectedObjectInfo?.let { objectInfo ->
                val tariffFullInfo = VehicleUtils.generateTariffFullInfoBeforeReserveForShow(
                    objectInfo,
                    tariffInfo,
                    currentSubscriptionInfo?.isActiveJustNow() == true
                )
                if (tariffFullInfo == null) {
                    _openTariffInfoWebViewBottomDialogEvent.postValue(tariffInfo.getTariffContent() ?: "")
                    return
                }

                // A detail screen equal to the last dispatched one is not posted again.
                if (_openTariffFullInfoNewScreenEvent.value != tariffFullInfo) {
                    _openTariffFullInfoNewScreenEvent.postValue(tariffFullInfo)
                }
            }

        } else {
            selectedTariffsPosition = clickedPosition
            val newTariffsList = arrayListOf<Tariffs>()
            // Rebuilds the list from copies so the adapter gets new items. An item is marked
            // selected when it equals the clicked tariff with isSelected ignored on both sides.
            // Example: clicking the second of [A selected, B] gives [A, B selected]. Equal
            // duplicates would all be marked.
            _objectTariffsData.value?.forEach {
                val checkedItem = it.copy(isSelected = false)
                val newItem = it.copy(isSelected = (checkedItem == tariffInfo.copy(isSelected = false)))
                newTariffsList.add(newItem)
            }
            _objectTariffsData.postValue(newTariffsList)
            updateSelectedTariff(tariffInfo)
            updateDisplayButtonState(tariffInfo)
        }
    }

    /**
     * Returns a dialog only for a kick-sharing object whose selected tariff has a non-blank
     * warning not yet shown. Any other case gives null, which lets the reservation go on. The
     * check reads selectedObjectInfo, while the title reads the type from objectInfoLiveData.
     */
    private fun getTariffWarningDialogSimpleModel(isTariffWarningAlreadyShowed: Boolean): DialogSimpleModel? {
        val isKickSharing = VehicleUtils.isCurrentTypeKickSharing(selectedObjectInfo?.type)
        if (isTariffWarningAlreadyShowed || !isKickSharing) return null
        val objectTariffsInfo = selectedTariffInfo
        val tariffWarning = objectTariffsInfo?.getTariffWarning()
        if (tariffWarning.isNullOrBlank()) return null
        return DialogSimpleModel(
            contentString = tariffWarning,
            titleStringRes = VehicleResourcesUtils.getTariffWarningTextRes(objectInfoLiveData.value?.type),
            buttonTextStringRes = R.string.bottom_dialog_reserve_tariff_warning_action
        )
    }

    /**
     * Does nothing until object info is loaded. needRegister takes precedence over needDocuments,
     * and with neither flag set nothing happens. Cached setup data opens the registration screen
     * at once; otherwise it is loaded first.
     */
    fun objectRegistrationClick() {
        val localObjInfo = selectedObjectInfo ?: return

        selectedProfileRegistrationInfo = selectedProfileRegistrationInfo
            ?: ProfileRegistrationInfo(
                objectVehicleType = localObjInfo.objectVehicleType,
                documentsNeed = localObjInfo.needRegister,
                documentsRequired = localObjInfo.needDocuments
            )

        if (localObjInfo.needRegister) {
            if (selectedProfileRegistrationInfo?.setupRegister != null) {
                startOpenRegistrationNewEvent(selectedProfileRegistrationInfo!!)
            } else loadSetupRegistration(selectedProfileRegistrationInfo!!)
        } else if (localObjInfo.needDocuments) {
            if (selectedProfileRegistrationInfo?.setupRegisterRequired != null) {
                startOpenRegistrationNewEvent(selectedProfileRegistrationInfo!!)
            } else {
                loadSetupRegistrationRequired(selectedProfileRegistrationInfo!!)
            }

        }

    }

    private fun loadSetupRegistration(profileRegistrationInfo: ProfileRegistrationInfo) {
        // An Undefined vehicle type returns before the progress dialog, so nothing is shown or
        // requested.
        if (profileRegistrationInfo.objectVehicleType is ObjectVehicleType.Undefined) return
        showProgressDialog()
        val requestServerType = profileRegistrationInfo.objectVehicleType.name
        launchAtViewModelScope {
            // On success the setup is stored in the cached info that was passed in, so later
            // clicks skip the request; a failure goes to the error event.
            val result = async(Dispatchers.IO) { useCase.loadSetupRegistration(requestServerType) }.await()
            clearProgressDialog()
            if (result.isSuccess) {
                profileRegistrationInfo.setupRegister = result.data
                startOpenRegistrationNewEvent(profileRegistrationInfo)
            } else {
                _registrationSetupRequestErrorSingleData.postValue(result)
            }
        }
    }

    private fun loadSetupRegistrationRequired(
        profileRegistrationInfo: ProfileRegistrationInfo
    ) {
        showProgressDialog()
        // Unlike the full setup, an Undefined type still loads here, sending null as the type.
        val requestServerType = if (profileRegistrationInfo.objectVehicleType is ObjectVehicleType.Undefined) {
            null
        } else profileRegistrationInfo.objectVehicleType.name

        launchAtViewModelScope {
            val result = async(Dispatchers.IO) { useCase.loadSetupRegistrationRequired(requestServerType) }.await()
            clearProgressDialog()
            if (result.isSuccess) {
                profileRegistrationInfo.setupRegisterRequired = result.data
                startOpenRegistrationNewEvent(profileRegistrationInfo)
            } else {
                _registrationSetupRequestErrorSingleData.postValue(result)
            }
        }
    }

    /**
     * The pair is built only when at least two coordinates are given, from the first two in order;
     * one or none leaves it null. The SelectedObject overload clears it again through
     * resetObjectData.
     */
    fun initSelectedObjectInfo(objectId: String, vararg coordinates: LatLngNew) {
        selectedObjectId = objectId
        coordinatesFromUserToObject =
            if (coordinates.isNotEmpty() && coordinates.size > 1) Pair(coordinates[0], coordinates[1]) else null
    }

    fun initSelectedObjectInfo(selectedObject: SelectedObject) {
        // Everything is reset first, so the previous object's tariff, position and reserve
        // settings do not leak into the new one.
        resetObjectData()
        if (selectedObject.objectInfo == null) {
            selectedObjectId = selectedObject.objectId
            loadObjectInfo()
        } else if (selectedObjectInfo != selectedObject.objectInfo) {
            selectedObjectId = selectedObject.objectInfo.id.toString()
            selectedObjectInfo = selectedObject.objectInfo
            // With ready info no request is made: it is wrapped in a NetworkResultNew and posted
            // so objectInfoLiveData handles it like a loaded response. Directions are not
            // requested on this path.
            _objectInfoResponseLiveData.postValue(NetworkResultNew(data = ObjectInfoData(objectInfo = selectedObject.objectInfo)))
            hideLocalProgress()
        }
    }

    fun loadObjectInfo() {
        if (selectedObjectId != null) {
            launchAtViewModelScope {
                // The id is captured before the request, so a result arriving after the selection
                // changed or was reset is dropped instead of overwriting the new object.
                val requestedObjectId = selectedObjectId
                showLocalProgress()
                val result = async(Dispatchers.IO) { requestObjectInfo() }.await()
                if (requestedObjectId != selectedObjectId) return@launchAtViewModelScope
                _objectInfoResponseLiveData.postValue(result)
                hideLocalProgress()

                // Object and registration info are also set here, not only in objectInfoLiveData,
                // so they are updated even when that LiveData has no observer. Directions follow
                // only a successful load.
                if (result.isSuccess) {
                    selectedObjectInfo = result.data?.objectInfo
                    updateProfileRegistrationSetup(selectedObjectInfo)
                    loadDirectionsNew(coordinatesFromUserToObject)
                }
            }
        }
    }

    private fun loadDirectionsNew(coordsPair: Pair<LatLngNew, LatLngNew>?) {
        if (coordsPair != null) {
            launchAtViewModelScope {
                val result = async(Dispatchers.IO) { requestDirectionsNew(coordsPair) }.await()
                // An equal result is not posted again.
                if (_objectDirectionsNewLiveData.value != result) _objectDirectionsNewLiveData.postValue(result)
            }
        }
    }

    /**
     * Gates run in order, each returning early: the kick-sharing agreements dialog, then the
     * tariff warning dialog, then the request. The continue functions mark a gate as passed and
     * call this again, so the next gate is checked.
     */
    fun onReserveObjectClick() {
        if (VehicleUtils.isCurrentTypeKickSharing(selectedObjectInfo?.type) && currentReserveStateInfo.isReserveAgreementsNeedShow()) {
            eventShowPreReservedAgreementsBottomDialog.postValue(true)
            return
        }
        getTariffWarningDialogSimpleModel(currentReserveStateInfo.isTariffWarningAlreadyShowed())?.let {
            if (_openReserveTariffWarningDialog.value != it) {
                _openReserveTariffWarningDialog.postValue(it)
            }
            return
        }
        reserveObject()
    }

    fun showInsurancePreReserveFragment() {
        // Nothing is posted without a selected insurance, and a pair equal to the last dispatched
        // one is skipped.
        val selectedInsuranceInfo = currentReserveStateInfo.getSelectedInsuranceInfo() ?: return
        val isSelectedInsuranceActive = currentReserveStateInfo.isSelectedInsuranceActive()
        val pair = Pair(selectedInsuranceInfo, isSelectedInsuranceActive)

        if (showInsurancePreReserveFragmentEvent.value != pair) {
            showInsurancePreReserveFragmentEvent.postValue(pair)
        }
    }

    fun clearEventShowPreviewReservedBottomDialog() {
        // Posts false rather than using call, so observers get an explicit false.
        eventShowPreReservedAgreementsBottomDialog.postValue(false)
    }

    fun clearEventShowPreviewInsuranceReservedBottomDialog() {
        showInsurancePreReserveFragmentEvent.call()
    }

    fun continueReserveObjectAfterReserveAgreementsShow() {
        currentReserveStateInfo.changeReserveAgreementsAlreadyShowed(true)
        onReserveObjectClick()
    }

    fun continueReserveObjectAfterInsuranceShow() {
        onReserveObjectClick()
    }

    fun continueReserveObjectAfterTariffWarningShow() {
        currentReserveStateInfo.changeTariffWarningAlreadyShowed(true)
        onReserveObjectClick()
    }

    private fun reserveObject() {
        // Needs an object id and a tariff with both an id and a type; otherwise returns silently,
        // before any progress dialog.
        if (selectedObjectId == null || selectedTariffInfo?.getTariffId() == null || selectedTariffInfo?.getTariffType() == null) return
        showProgressDialog()
        launchAtViewModelScope {
            val reserveResult = async(Dispatchers.IO) {
                requestReserveObject()
            }.await()
            clearProgressDialog()

            if (reserveResult.isSuccess) {
                // Kick-sharing success stores the id in the use case and reports it; other types
                // only request a state update.
                if (VehicleUtils.isCurrentTypeKickSharing(selectedObjectInfo?.type)) {
                    useCase.setSelectedObjectId(selectedObjectId)
                    requestUpdateStateWithObjectIdAfterReserveObject.postValue(selectedObjectId!!)
                } else {
                    requestUpdateStateAfterReserveObject.postValue(true)
                }
            } else {
                // A rent-invalidate result for car sharing opens the existing contract when the
                // response carries one; every other failure goes to the error event.
                if (reserveResult.isRentInvalidate) {
                    if (VehicleUtils.isCurrentTypeCarSharing(selectedObjectInfo?.type)) {
                        val isContractExist = reserveResult.data?.contract != null
                        if (isContractExist) {
                            requestOpenContractReserveObject.postValue(true)
                        } else {
                            _objectReserveErrorResponseLiveData.postValue(reserveResult)
                        }
                    } else {
                        _objectReserveErrorResponseLiveData.postValue(reserveResult)
                    }
                } else
                    _objectReserveErrorResponseLiveData.postValue(reserveResult)
            }
        }
    }

    fun clearObjectReserveErrorResponseLiveData() {
        _objectReserveErrorResponseLiveData.call()
    }

    fun resetObjectData() {
        selectedObjectInfo = null
        selectedObjectId = null
        selectedTariffsPosition = 0
        coordinatesFromUserToObject = null
        // Posting null makes objectInfoLiveData return the stored object, which stays null unless
        // it is set again before the post is dispatched.
        _objectInfoResponseLiveData.postValue(null)
        cleanSelectedTariff()
        currentReserveStateInfo.clearSettings()
    }

    fun getDefaultInsuranceSwitchState(): Boolean {
        // Also writes the default into the reserve state, so calling this both reads the setting
        // and applies it.
        val insuranceSwitchDefaultValue = useCase.getInsuranceSwitchDefaultValue()
        handleInsuranceCheckedState(insuranceSwitchDefaultValue)
        return insuranceSwitchDefaultValue
    }

    private fun updateSelectedTariff(tariffInfo: Tariffs) {
        // Choosing a different tariff resets the warning flag, so its warning is shown again
        // before reserving; the button is then recomputed.
        if (selectedTariffInfo != tariffInfo) {
            currentReserveStateInfo.changeTariffWarningAlreadyShowed(false)
        }
        selectedTariffInfo = tariffInfo
        updateDisplayButtonState(selectedTariffInfo)
    }

    private fun showLocalProgress() {
        if (_localProgressShow.value != true) _localProgressShow.postValue(true)
    }

    private fun hideLocalProgress() {
        // Hides by posting null, not false; showLocalProgress skips only when the value is already
        // true.
        _localProgressShow.postValue(null)
    }

    fun initSettings(isReserveAgreementsEnable: Boolean) {
        currentReserveStateInfo.setReserveAgreementsSetting(isReserveAgreementsEnable)
    }

    fun handleInsuranceCheckedState(isChecked: Boolean) {
        currentReserveStateInfo.changeSelectedInsuranceInfoActive(isChecked)
    }

    internal fun startOpenRegistrationNewEvent(profileRegistrationInfo: ProfileRegistrationInfo) {
        // The flag makes the next onResume reload the object after the registration screen.
        isUpdateObjectInfoRequired = true
        _openRegistrationNewEvent.postValue(profileRegistrationInfo)
    }

    fun clearOpenRegistrationNewEvent() {
        _openRegistrationNewEvent.call()
    }

    fun onResume() {
        if (isUpdateObjectInfoRequired) {
            isUpdateObjectInfoRequired = false
            loadObjectInfo()
        }
    }

    fun clearOpenProblemsScreenIntent() {
        _openProblemsScreenIntent.call()
    }

    /**
     * Registration needs come before the tariff choice. needRegister gives the full registration
     * button and needDocuments the resend one. Otherwise a missing tariff gives
     * ButtonReserve(false), a constructor tariff the constructor start button, and any other
     * tariff the reserve button. Without object info nothing changes.
     */
    private fun updateDisplayButtonState(selectedTariffInfo: Tariffs?) {
        val localSelectedObjectInfo = selectedObjectInfo ?: return
        val displayButtonState = when {
            localSelectedObjectInfo.needRegister -> {
                ButtonRegistrationFull()
            }
            localSelectedObjectInfo.needDocuments -> {
                ButtonRegistrationResend()
            }
            else -> {
                when {
                    selectedTariffInfo == null -> ButtonReserve(false)
                    selectedTariffInfo.isConstructorType() -> ButtonConstructorStart()
                    else -> ButtonReserve()
                }
            }
        }
        updateDisplayButton(displayButtonState)
    }

    private fun updateDisplayButton(newButtonState: ButtonVariant) {
        // Compares with the last dispatched value, so a state still pending in postValue is not
        // seen here.
        if (_displayButtonLiveData.value != newButtonState) _displayButtonLiveData.postValue(newButtonState)
    }

    fun handleOnModelInfoClickListener() {
        val objectInfo = selectedObjectInfo ?: return

        with(objectInfo) {
            val objectModel = model
            val objectModelImages = images
            // The object's own images are used; the model's images are used only when the object's
            // list is empty.
            val modelShowedInfo = ModelShowedInfo(
                title = objectModel?.name.orEmpty(),
                description = objectModel?.description.orEmpty(),
                modelImageLink = objectModel?.imageLink,
                images = if (objectModelImages.isEmpty()) objectModel?.images else objectModelImages,
                parameters = objectModel?.parameters.orEmpty()
            )
            if (_modelInfoShowEvent.value != modelShowedInfo) _modelInfoShowEvent.postValue(
                modelShowedInfo
            )
        }
    }

    fun objectTariffConstructorOpenClick() {
        val sTariffInfo = selectedTariffInfo ?: return
        // Acts only on a constructor tariff. objectInfoLiveData must already hold a value, which
        // needs it to have been observed, or the !! throws. The user's coordinates are passed as
        // strings, or null when there is no last location.
        if (sTariffInfo.isConstructorType()) {
            val latLngUserNew = userLocationUseCase.getLastUserLocation()
            val constructorSettings = TariffConstructorActivityInputSettings(
                objectInfo = objectInfoLiveData.value!!,
                tariffConstructorInfo = sTariffInfo,
                selectedInsuranceId = currentReserveStateInfo.getSelectedInsuranceIdForReserve(),
                userLatitude = latLngUserNew?.latitude?.toString(),
                userLongitude = latLngUserNew?.longitude?.toString()
            )
            if (_openTariffConstructorScreenIntent.value != constructorSettings) {
                _openTariffConstructorScreenIntent.postValue(constructorSettings)
            }
        }
    }

    fun clearOpenTariffConstructorScreenIntent() {
        _openTariffConstructorScreenIntent.call()
    }

    fun clearOpenTariffInfoWebViewBottomDialogEvent() {
        _openTariffInfoWebViewBottomDialogEvent.call()
    }

    fun clearOpenTariffFullInfoNewScreenEvent() {
        _openTariffFullInfoNewScreenEvent.call()
    }

    fun clearModelInfoShowEvent() {
        _modelInfoShowEvent.call()
    }

    private fun cleanSelectedTariff() {
        selectedTariffInfo = null
    }

    fun initConstructorSupportedSetup(isSupported: Boolean) {
        isConstructorSupported = isSupported
    }

    fun updateSubscriptionInfo(subscriptionInfo: SubscriptionData?) {
        // Read when building tariff details in onTariffAdapterClick.
        currentSubscriptionInfo = subscriptionInfo
    }
}
