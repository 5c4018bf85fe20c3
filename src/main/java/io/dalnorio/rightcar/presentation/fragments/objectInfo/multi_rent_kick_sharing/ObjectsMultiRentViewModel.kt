/*
 * The view model keeps the objects in rent and the one currently selected, and turns them into
 * numbered tab titles, map data, a per-second rent timer and one-shot events that the screen turns
 * into navigation. updateObjectsList is the main entry: it stores the list, picks the selection,
 * writes the chosen id through the use case, then rebuilds titles and map data. Title clicks
 * change the selection through handleTitleAdapterOnClick. Network actions run a use-case call on
 * the IO dispatcher between showProgressDialog and clearProgressDialog, then post the result to a
 * SingleLiveEvent. Most events have a clear method that calls the event, and nearly everything
 * reads selectedObjectIdLocal as the shared selection.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.inner.multi_rent.MultiRentTitleItem
import io.dalnorio.rightcar.domain.models.inner.multi_rent.RentalTimerData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class ObjectsMultiRentViewModel(
    private val useCase: ObjectsMultiRentUseCase
) : BaseViewModel() {
    /**
     * Holds the interval started by startTimer, so a new timer and onCleared can dispose of the
     * running one first.
     */
    private var mTimeSubscription: Disposable? = null
    val objectRentTimerLiveData = MutableLiveData<RentalTimerData>()
    private val _objectsInRent = MutableLiveData<List<ObjectInfo>>()
    private val _listMultiRentTitles = MutableLiveData<List<MultiRentTitleItem>>()
    private val _selectedObject = MutableLiveData<ObjectInfo?>()
    private var selectedInsuranceInfo: InsuranceInfo? = null
    /**
     * Kept so that a title rebuild caused by a tab click uses the same add-more flag as the last
     * updateObjectsList call.
     */
    private var isCanAddMoreObjects: Boolean = false


    /**
     * A value of 0 means there is no stored selection. It is read from the use case here and again
     * at the start of each updateObjectsList.
     */
    private var selectedObjectIdLocal: Long = 0L
    init {
        selectedObjectIdLocal = useCase.getSelectedObjectId()
    }

    private val _reservedLightCommandRequestSingleData =
        SingleLiveEvent<NetworkResultNew<Message?>>()
    private val _rentalDebtorPayRequestResult =
        SingleLiveEvent<NetworkResultNew<Message?>>()
    private val _rentStopValidateRequestResult =
        SingleLiveEvent<NetworkResultNew<Message?>>()
    private val _rentCancelRequestResult =
        SingleLiveEvent<NetworkResultNew<RentSummary?>>()
    private val _rentStartLoadingErrors = SingleLiveEvent<NetworkResultNew<Message?>>()
    private val _afterRentStartLoadingEvent = SingleLiveEvent<Boolean>()
    private val _showRentStartActivityEvent = SingleLiveEvent<ObjectInfo>()

    /**
     * A reserved object yields an empty list, so server commands only show for an object that is
     * actually in rent. A null selection also gives an empty list.
     */
    val rentedServerCommandsList: LiveData<List<RentCommand.ServerCommand>> =
        _selectedObject.map { objectInfo ->
            if (objectInfo?.isReserved == true)
                emptyList()
            else
                objectInfo?.onlyServerCommands ?: emptyList()
        }

    private val _openRentStopScreenIntent = SingleLiveEvent<ObjectInfo?>()
    private val _openPreRentStopScreenDialogIntent = SingleLiveEvent<ObjectInfo?>()
    private val _addMoreItemIntent = SingleLiveEvent<Boolean>()
    private val _showedMapObjectsList = MutableLiveData<Pair<List<ObjectInfo>, Long>>()
    private val _openInsuranceScreenIntent = SingleLiveEvent<InsuranceInfo?>()
    private val _openTariffScreenIntent = SingleLiveEvent<String?>()
    private val _openTariffFullInfoNewScreenEvent = SingleLiveEvent<TariffFullInfo?>()
    private val _openProblemsScreenIntent = SingleLiveEvent<Long?>()
    private val _openInstructionsScreenIntent = SingleLiveEvent<ObjectInfo?>()
    private val _openBottomCommandScreenIntent =
        SingleLiveEvent<Pair<Command, ObjectInfo>?>()

    val objectsInRent: LiveData<List<ObjectInfo>> = _objectsInRent

    val listMultiRentTitles: LiveData<List<MultiRentTitleItem>> = _listMultiRentTitles

    val selectedObject: LiveData<ObjectInfo?> = _selectedObject

    /**
     * Drops the first server command, for example five commands give the last four, and fewer than
     * two give an empty list. If the derived LiveData has not produced a value yet, this is also
     * empty.
     */
    val additionalCommandsListForPopup: List<RentCommand.ServerCommand>
        get() {
            val serverCommandsList = rentedServerCommandsList.value
            return if (!serverCommandsList.isNullOrEmpty() && serverCommandsList.size >= 2) {
                serverCommandsList.subList(1, serverCommandsList.size)
            } else {
                emptyList()
            }
        }

    /**
     * Each read calls the use case again and returns whatever flow it hands back.
     */
    val allSubscriptionsSetupFlow: Flow<List<SubscriptionsDataEntity>>
        get() = useCase.getAllSubscriptionsSetupFlow()

    /**
     * The selection follows three cases. If the list grew from a non-empty one, the last object is
     * selected. Otherwise the stored id picks the object, falling back to the first when it is
     * missing. A stored id of 0 gives no selection.
     */
    fun updateObjectsList(objects: List<ObjectInfo>?, isCanAddMoreObjects: Boolean) {
        this.isCanAddMoreObjects = isCanAddMoreObjects
        val newItemsSize = objects?.size ?: 0
        // Read before the next line overwrites the list, because it is compared against the new
        // size.
        val prevItemsSize = _objectsInRent.value?.size ?: 0

        _objectsInRent.value = objects
        selectedObjectIdLocal = useCase.getSelectedObjectId()
        updateMultiRentTitleList(objects, isCanAddMoreObjects)
        var foundObject: ObjectInfo? = null
        if (!objects.isNullOrEmpty()) {
            // Example: going from 1 to 2 objects selects the new last one. Going from 0 to 2
            // (first load) or from 3 to 2 uses the stored id instead.
            foundObject = if (prevItemsSize >= 1 && prevItemsSize < newItemsSize) {
                objects.last()
            } else if (selectedObjectIdLocal != 0L) {
                objects.find { it.id == selectedObjectIdLocal } ?: objects.first()
            } else {
                null
            }
        }
        // postValue delivers later, so code below relies on selectedObjectIdLocal rather than on
        // _selectedObject.value.
        _selectedObject.postValue(foundObject)

        selectedInsuranceInfo = foundObject?.rental?.insuranceInfo
        // The id is persisted only when it differs from the stored one, which avoids redundant
        // writes. It is passed to the use case as an Int.
        if (foundObject?.id != null && foundObject.id != selectedObjectIdLocal) {
            selectedObjectIdLocal = foundObject.id
            useCase.updateSelectedObjectIdInPrefs(selectedObjectIdLocal.toInt())
        }

        // Runs last so the map sees the final selectedObjectIdLocal.
        updateObjectsAtMap()
    }

    /**
     * Ignores a click on the already selected id and any id missing from the current list.
     * Otherwise it updates the local id, the stored id, the selected object, the titles and the
     * map, in that order.
     */
    private fun updateSelectedObjectIdInPrefs(id: Int) {
        val longId = id.toLong()
        if (selectedObjectIdLocal == longId) {
            return
        }
        val newSelectedObject = _objectsInRent.value?.find { it.id == longId }
        if (newSelectedObject != null) {
            selectedObjectIdLocal = longId
            useCase.updateSelectedObjectIdInPrefs(id)
            _selectedObject.postValue(_objectsInRent.value?.find { it.id == selectedObjectIdLocal })
            updateMultiRentTitleList(_objectsInRent.value, isCanAddMoreObjects)
            updateObjectsAtMap()
        }
    }

    /**
     * Posts only when the list is non-empty and contains the selected id; -1 marks "not found". In
     * any other case the map keeps its previous value.
     */
    private fun updateObjectsAtMap() {
        val objects = _objectsInRent.value ?: emptyList()
        val selectedId = objects.find { it.id == selectedObjectIdLocal }?.id ?: -1L
        if (objects.isNotEmpty() && selectedId != -1L) {
            _showedMapObjectsList.postValue(Pair(objects, selectedId))
        }
    }

    /**
     * Ticks start at 0 and come once a second on the main thread. While limitTime - tick -
     * totalTime is at least 0, it posts that remaining amount with false. After that it posts the
     * overrun with true. Example: limit 600 and total 590 give 10 false at tick 0, 0 false at tick
     * 10, then 1 true at tick 11. With the default limit of 0, it counts overrun from the start.
     */
    fun startTimer(totalTime: Long?, limitTime: Long? = 0L) {
        if (totalTime == null || limitTime == null) return

        // Disposes any earlier timer so only one keeps posting.
        removeTimeSubscription()
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        mTimeSubscription = observable
            .subscribe { time ->
                if (limitTime - time - totalTime >= 0) {
                    objectRentTimerLiveData.postValue(
                        RentalTimerData(limitTime - time - totalTime, false)
                    )
                } else {
                    objectRentTimerLiveData.postValue(
                        RentalTimerData(time + totalTime - limitTime, true)
                    )
                }
            }
    }

    /**
     * The reference is cleared after disposal, so a second call does nothing.
     */
    fun removeTimeSubscription() {
        mTimeSubscription?.let {
            if (!it.isDisposed) it.dispose()
            mTimeSubscription = null
        }
    }

    /**
     * Stops the timer so it does not keep posting after the view model is cleared.
     */
    override fun onCleared() {
        removeTimeSubscription()
        super.onCleared()
    }


    /**
     * On success it opens the pre-stop dialog for the currently selected object, not necessarily
     * for objectId. A failure is posted only when it differs from the event's current value, which
     * suppresses repeated identical errors.
     */
    fun checkRentStopValidate(objectId: Long) {
        launchAtViewModelScope {
            showProgressDialog()
            launch {
                val result = async(Dispatchers.IO) {
                    useCase.rentStopValidate(objectId)
                }

                if (result.await().isSuccess) {
                    startPreOpenRentStopScreenIntent()
                } else if (_rentStopValidateRequestResult.value != result.await()) {
                    _rentStopValidateRequestResult.postValue(result.await())
                }
                clearProgressDialog()
            }
        }
    }

    /**
     * Does nothing when there is no selection.
     */
    private fun startPreOpenRentStopScreenIntent() {
        selectedObject.value?.let {
            _openPreRentStopScreenDialogIntent.postValue(it)
        }
    }

    fun clearOpenPreRentStopScreenIntent() {
        _openPreRentStopScreenDialogIntent.call()
    }

    fun clearOpenRentStopScreenIntent() {
        _openRentStopScreenIntent.call()
    }

    private fun startOpenRentStopScreenIntent() {
        selectedObject.value?.let {
            _openRentStopScreenIntent.postValue(it)
        }
    }


    private fun startAddMoreItemIntent() {
        _addMoreItemIntent.postValue(true)
    }

    fun clearAddMoreItemIntent() {
        _addMoreItemIntent.call()
    }

    /**
     * Unlike the other requests, every result is posted, with no duplicate check.
     */
    fun cancelReserve(objectId: Long) {
        launchAtViewModelScope {
            showProgressDialog()
            launch {
                val result = async(Dispatchers.IO) {
                    useCase.cancelReserveObject(objectId)
                }
                _rentCancelRequestResult.postValue(result.await())
                clearProgressDialog()
            }
        }
    }

    /**
     * Numbered titles appear only when there are at least two objects, counting from 1. If the
     * stored id is absent, the first object is marked instead, but only in this list;
     * selectedObjectIdLocal is unchanged. Example: three objects with the second selected give
     * "1", "2" (selected), "3", plus the add tile when allowed.
     */
    private fun updateMultiRentTitleList(
        objects: List<ObjectInfo>?,
        isCanAddMoreObjects: Boolean
    ) {
        val list = mutableListOf<MultiRentTitleItem>()
        var selectedObjectId = selectedObjectIdLocal
        if (!objects.isNullOrEmpty() && objects.size > 1) {
            if (objects.find { it.id == selectedObjectId } == null) {
                selectedObjectId = objects.first().id
            }
            objects.forEachIndexed { index, objectInfo ->
                list.add(
                    MultiRentTitleItem(
                        (index + 1).toString(),
                        objectInfo.id,
                        objectInfo.id == selectedObjectId
                    )
                )
            }
        }
        // The add-more tile is appended even when there are zero or one objects, so the list may
        // hold only this tile.
        if (isCanAddMoreObjects) {
            list.add(MultiRentTitleItem(isItAddMoreRent = true))
        }
        // Assigns the value directly rather than posting it, so the title list updates at once and
        // callers must be on the main thread.
        _listMultiRentTitles.value = list
    }

    /**
     * The add tile opens the add-more flow. Any other tile switches the selection by object id.
     */
    fun handleTitleAdapterOnClick(rentTitleItem: MultiRentTitleItem) {
        if (rentTitleItem.isItAddMoreRent) {
            startAddMoreItemIntent()
            return
        }
        updateSelectedObjectIdInPrefs(rentTitleItem.objectId.toInt())
    }

    /**
     * selectedInsuranceInfo is assigned only in updateObjectsList. Nothing is posted when it is
     * null.
     */
    fun startOpenInsuranceScreenIntent() {
        selectedInsuranceInfo?.let {
            _openInsuranceScreenIntent.postValue(it)
        }
    }

    fun clearOpenInsuranceScreenIntent() {
        _openInsuranceScreenIntent.call()
    }

    /**
     * A tariff with non-empty benefits opens the full-info screen. Otherwise it uses the plain
     * tariff content.
     */
    fun startOpenTariffScreenIntent() {
        val objectInfo = selectedObject.value ?: return
        if (!objectInfo.tariffRentalInfo?.getTariffBenefits().isNullOrEmpty()) {
            startOpenTariffFullInfoNewScreenEvent(objectInfo)
        } else {
            startOpenTariffOldInfoEvent(objectInfo.tariffRentalInfo)
        }
    }

    /**
     * Null or blank content posts nothing, and the same content already held is not posted again.
     */
    private fun startOpenTariffOldInfoEvent(tariff: Tariff?) {
        tariff?.getTariffContent()?.let {
            if (it.isBlank()) return
            if (_openTariffScreenIntent.value != it) {
                _openTariffScreenIntent.postValue(it)
            }
        }
    }

    fun clearOpenTariffOldScreenIntent() {
        _openTariffScreenIntent.call()
    }

    private fun startOpenTariffFullInfoNewScreenEvent(objectInfo: ObjectInfo) {
        // The subscription flag is true only when subscription data has been set and reports
        // active. A null result falls back to the plain tariff content.
        val tariffInfo = VehicleUtils.generateTariffFullInfoAfterReserveForShow(objectInfo, currentSubscriptionInfo?.isActiveJustNow() == true)
        if (tariffInfo != null) {
                if(_openTariffFullInfoNewScreenEvent.value != tariffInfo) {
                    _openTariffFullInfoNewScreenEvent.postValue(tariffInfo)
                }
        } else {
            startOpenTariffOldInfoEvent(objectInfo.tariffRentalInfo)
        }
    }

    fun clearOpenTariffFullInfoNewScreenEvent() {
        _openTariffFullInfoNewScreenEvent.call()
    }

    fun startOpenProblemsScreenIntent() {
        // Posts the local id as is, which may be 0 when there is no selection.
        _openProblemsScreenIntent.postValue(selectedObjectIdLocal)
    }

    fun clearOpenProblemsScreenIntent() {
        _openProblemsScreenIntent.call()
    }

    fun startInstructionsScreenIntent() {
        selectedObject.value?.let {
            if(_openInstructionsScreenIntent.value != it) {
                _openInstructionsScreenIntent.postValue(it)
            }
        }
    }

    fun clearInstructionsScreenIntent() {
        _openInstructionsScreenIntent.call()
    }

    /**
     * Only a command found in the selected object's command list is forwarded, paired with that
     * object.
     */
    fun startOpenBottomSheetCommandScreenIntent(command: Command?) {
        if (command == null) return
        val objectInfo = selectedObject.value
        if (objectInfo?.commandList?.contains(command) == true) {
            _openBottomCommandScreenIntent.postValue(Pair(command, objectInfo))
        }
    }

    fun clearOpenBottomSheetCommandScreenIntent() {
        _openBottomCommandScreenIntent.call()
    }

    fun sendCommandLightToServer() {
        // The id is captured before launching, so a later selection change cannot redirect the
        // command.
        val requestedObjectId = selectedObjectIdLocal
        launchAtViewModelScope {
            showProgressDialog()
            launch {
                val result = async(Dispatchers.IO) {
                    useCase.sendObjectCommand(requestedObjectId, "light")
                }
                // Posts only when the result differs from the current event value.
                if (_reservedLightCommandRequestSingleData.value != result.await()) {
                    _reservedLightCommandRequestSingleData.postValue(result.await())
                }
                clearProgressDialog()
            }
        }
    }

    fun payRentalDebtor() {
        // Captured before launching, for the same reason as in sendCommandLightToServer.
        val requestedObjectId = selectedObjectIdLocal
        launchAtViewModelScope {
            showProgressDialog()
            launch {
                val result = async(Dispatchers.IO) {
                    useCase.payRentalDebtor(requestedObjectId)
                }
                result.await().isSuccess
                if (_rentalDebtorPayRequestResult.value != result.await()) {
                    _rentalDebtorPayRequestResult.postValue(result.await())
                }
                clearProgressDialog()
            }
        }
    }

    fun clearReservedLightCommandRequestSingleData() {
        _reservedLightCommandRequestSingleData.call()
    }

    fun clearRentalDebtorPayRequestResult() {
        _rentalDebtorPayRequestResult.call()
    }

    fun clearRentStopValidateRequestResult() {
        _rentStopValidateRequestResult.call()
    }

    fun clearRentCancelRequestResult() {
        _rentCancelRequestResult.call()
    }

    /**
     * The setting decides between starting the rent directly and showing the start activity, which
     * is posted only when it is not already the pending object.
     */
    fun checkSettingsAndStartRentInstructions(objectInfo: ObjectInfo) {
        if (useCase.isInstructionsNeedHideAtStartRent()) {
            objectsTakenQuick(objectInfo)
        } else {
            if(_showRentStartActivityEvent.value != objectInfo) {
                _showRentStartActivityEvent.postValue(objectInfo)
            }
        }
    }

    /**
     * The progress dialog is shown before launching here. Success posts true unless true is
     * already pending, and a failure is posted only when it differs from the pending error.
     */
    private fun objectsTakenQuick(objectInfo: ObjectInfo) {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                useCase.objectsTakenQuick(objectInfo.id)
            }
            if (result.await().isSuccess) {
                if (_afterRentStartLoadingEvent.value != true) {
                    _afterRentStartLoadingEvent.postValue(true)
                }
            } else if (_rentStartLoadingErrors.value != result.await()) {
                _rentStartLoadingErrors.postValue(result.await())
            }
            clearProgressDialog()
        }
    }

    fun clearRentStartLoadingErrors() {
        _rentStartLoadingErrors.call()
    }

    fun clearAfterRentStartLoadingEvent() {
        _afterRentStartLoadingEvent.call()
    }

    fun clearShowRentStartActivityEvent() {
        _showRentStartActivityEvent.call()
    }

    /**
     * These getters return the mutable events themselves, so observers and clear calls act on the
     * same instances.
     */
    fun getOpenTariffFullInfoNewScreenEvent(): SingleLiveEvent<TariffFullInfo?> {
        return _openTariffFullInfoNewScreenEvent
    }

    fun getReservedLightCommandRequestSingleData(): SingleLiveEvent<NetworkResultNew<Message?>> {
        return _reservedLightCommandRequestSingleData
    }
    fun getRentalDebtorPayRequestResult(): SingleLiveEvent<NetworkResultNew<Message?>> {
        return _rentalDebtorPayRequestResult
    }
    fun getRentStopValidateRequestResult(): SingleLiveEvent<NetworkResultNew<Message?>> {
        return _rentStopValidateRequestResult
    }
    fun getRentCancelRequestResult(): SingleLiveEvent<NetworkResultNew<RentSummary?>> {
        return _rentCancelRequestResult
    }

    fun getOpenTariffScreenIntent(): SingleLiveEvent<String?> {
        return _openTariffScreenIntent
    }

    fun getOpenProblemsScreenIntent(): SingleLiveEvent<Long?> {
        return _openProblemsScreenIntent
    }

    fun getAddMoreItemIntent(): SingleLiveEvent<Boolean> {
        return _addMoreItemIntent
    }
    fun getShowedMapObjectsList(): MutableLiveData<Pair<List<ObjectInfo>, Long>> {
        return _showedMapObjectsList
    }

    fun getOpenInsuranceScreenIntent(): SingleLiveEvent<InsuranceInfo?> {
        return _openInsuranceScreenIntent
    }

    fun getOpenInstructionsScreenIntent(): SingleLiveEvent<ObjectInfo?> {
        return _openInstructionsScreenIntent
    }

    fun getOpenBottomCommandScreenIntent(): SingleLiveEvent<Pair<Command, ObjectInfo>?> {
        return _openBottomCommandScreenIntent
    }

    fun getOpenPreRentStopScreenDialogIntent(): SingleLiveEvent<ObjectInfo?> {
        return _openPreRentStopScreenDialogIntent
    }

    fun getOpenRentStopScreenIntent(): SingleLiveEvent<ObjectInfo?> {
        return _openRentStopScreenIntent
    }

    val rentStartLoadingErrors: SingleLiveEvent<NetworkResultNew<Message?>>
        get() = _rentStartLoadingErrors

    val afterRentStartLoadingEvent: SingleLiveEvent<Boolean>
        get() = _afterRentStartLoadingEvent

    val showRentStartActivityEvent: SingleLiveEvent<ObjectInfo>
        get() = _showRentStartActivityEvent

    /**
     * Read when building full tariff info, and null until updateSubscriptionInfo is called.
     */
    private var currentSubscriptionInfo: SubscriptionData? = null
    fun updateSubscriptionInfo(subscriptionData: SubscriptionData?) {
        currentSubscriptionInfo = subscriptionData
    }
}
