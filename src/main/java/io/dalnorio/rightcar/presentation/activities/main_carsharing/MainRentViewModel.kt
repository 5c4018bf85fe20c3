/*
 * Runs the car-sharing main map screen as a small state machine over RentFlowState. InitState is
 * the start, ManageState holds while the user has personal (rented) objects, and FreeState covers
 * browsing free objects, with isSelectedMode marking one picked object. A single ticker channel
 * polls every 60 seconds: personal objects in Init and Manage, free objects in Free. Each load
 * result can change the state, and the state's handling restarts the matching poll. Lasting values
 * reach the view through LiveData and one-shot intents through SingleLiveEvent, and most setters
 * post only when the new value differs from the current one.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.profile.MapObjectRentFlowTypeInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectRentTypeFromVehicles
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.activities.main_kick.FreeState
import io.dalnorio.rightcar.presentation.activities.main_kick.InitState
import io.dalnorio.rightcar.presentation.activities.main_kick.ManageState
import io.dalnorio.rightcar.presentation.activities.main_kick.RentFlowState
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.map.ObjectsMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

import timber.log.Timber

class MainRentViewModel(
    private val useCase: MainRentUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {

    /**
     * Polling channel shared by the free and personal polls. Starting either poll cancels the
     * channel first, so at most one poll runs from this field at a time.
     */
    private var tickerChannelForObjectsRequest: ReceiveChannel<Unit>? = null

    /**
     * Flow type of this screen. It is handed to the use case at init and is matched against each
     * entry when the vehicle type buttons are built.
     */
    private val objectRentFlowType = ObjectRentFlowType.CarSharing()

    private val _currentRentStateLiveData = MutableLiveData<RentFlowState>()
    private val _selectedObjectInfo = MutableLiveData<SelectedObject?>()
    private val _selectedObjectInfoForMap = MutableLiveData<SelectedObjectForMap?>()
    private val _objectInfoRent = MutableLiveData<ObjectInfo?>()

    private val _updateUserLocationIntent = SingleLiveEvent<Boolean>()
    private val _snackbarShowErrorEvent = SingleLiveEvent<MessageInner?>()
    private val _freeObjectsErrorRequestSingleData = SingleLiveEvent<NetworkResultNew<ObjectsFreeMarkersData>?>()
    private val _companiesErrorRequestSingleData = SingleLiveEvent<NetworkResultNew<CompaniesResponse>?>()
    private val _personalObjectsErrorRequestSingleData = SingleLiveEvent<NetworkResultNew<ObjectsMyInfoData>?>()
    private val _geofencesErrorRequestSingleData = SingleLiveEvent<NetworkResultNew<Geofence>?>()
    private val _openDriverNavigationIntent = SingleLiveEvent<Boolean?>()
    private val _filterOpenIntentEvent = SingleLiveEvent<CompaniesResponse?>()
    private val _openQrScannerIntent = SingleLiveEvent<Boolean?>()
    private val _openClusterItemsFragmentIntent = SingleLiveEvent<List<ObjectsFreeCoords>?>()
    private val _changeVisibilityForSearchFreeObjectIntent = SingleLiveEvent<Boolean?>()
    private val _changeVisibilityForRegionsBtnIntent = SingleLiveEvent<Boolean?>()
    private val _changeVisibilityForFilterBtnIntent = SingleLiveEvent<Boolean?>()
    private val _openOfficeInfoFragmentIntent = SingleLiveEvent<GeofenceItem?>()

    val profile get() = useCase.profile
    val allSubscriptionsSetupFlow get() = useCase.getAllSubscriptionsSetupFlow()
    val isPaymentsDeeplinkStart = useCase.isPaymentsDeeplinkStart
    val isPushesDeeplinkStart = useCase.isPushesDeeplinkStart

    /**
     * Profile's supported vehicles turned into rent flow types. handleMapVehicleTypesButtons reads
     * its current value, so the switcher stays empty until a profile value has been delivered
     * here.
     */
    val profileVehicleTypes = profile.map { it?.supportedVehicles.getObjectRentTypeFromVehicles() }
    val isPaymentsWalletEnabled = useCase.isPaymentsWalletEnabled
    private val _mapRentFlowTypes = MutableLiveData<List<MapObjectRentFlowTypeInfo>?>()

    private val _freeObjectsNewLiveData = MutableLiveData<List<FreeMarker>>()
    private val _personalObjectsLiveData = MutableLiveData<List<ObjectInfo>?>()
    private val _isShowAcceptanceRentData = MutableLiveData<AcceptanceStatement?>()

    /**
     * Public flag for the view; in this class it is changed only through updateRentStopPhotosMode,
     * and no other logic here reads it.
     */
    var isRentStopPhotosMode = false

    /**
     * Order matters here: the use case gets the flow type before InitState's handling starts the
     * personal objects poll.
     */
    init {
        useCase.updateCurrentObjectRentFlowType(objectRentFlowType)
        updateCurrentRentState(InitState())
    }

    /**
     * Posts true only when the event does not already hold true, so repeated taps do not queue
     * duplicate opens. clearOpenDriverIntent posts false so the next call fires again.
     */
    fun openDriverNavigation() {
        if (_openDriverNavigationIntent.value != true) {
            _openDriverNavigationIntent.postValue(true)
        }
    }

    fun clearOpenDriverIntent() {
        _openDriverNavigationIntent.postValue(false)
    }

    /**
     * Restarts polling for the current state. Every non-null state polls personal objects, which
     * is how a user in FreeState is moved to ManageState once a personal object appears. A null
     * state, possible until the post from init lands, starts nothing.
     */
    fun startTimerForUpdates() {
        when (currentRentStateLiveData.value) {
            is InitState -> {
                startTimerForPersonalObjectsUpdate()
            }
            is FreeState -> {
                startTimerForPersonalObjectsUpdate()
            }
            is ManageState -> {
                changeVisibilityButtonSearchFreeObjectIntent(false)
                changeVisibilityButtonRegionsIntent(false)
                startTimerForPersonalObjectsUpdate()
            }
            null -> {}
        }
    }

    fun stopTimerForUpdates() {
        stopTimerForPersonalObjectsUpdate()
    }

    /**
     * Cancels the ticker so no load keeps firing after the model is discarded.
     */
    override fun onCleared() {
        stopTimerForUpdates()
        super.onCleared()
    }

    /**
     * Polls free objects. The default zero initial delay gives one load at once, then one every 60
     * 000 ms. stopTimerForUpdates runs first, so a fresh channel is always created and any
     * personal poll is cancelled.
     */
    private fun startTimerForFreeObjectsUpdate(initialDelay: Long = 0L) {
        stopTimerForUpdates()

        if (tickerChannelForObjectsRequest == null) {
            tickerChannelForObjectsRequest = ticker(
                delayMillis = 60 * 1000L, initialDelayMillis = initialDelay
            )
        }

        launchAtViewModelScope {
            // Reads the field once; if it was cleared before this coroutine ran, the coroutine
            // ends without looping. Cancelling the channel later ends the for loop.
            val tickerChannel = tickerChannelForObjectsRequest ?: return@launchAtViewModelScope

            for (event in tickerChannel) {
                Timber.e("tickerChannel $tickerChannelForObjectsRequest = $event")
                loadFreeObjects()
            }
        }
    }

    /**
     * Same scheme as the free poll but calls loadPersonalObjects. ManageState entered from
     * InitState passes 1, so the first load comes 1 ms later rather than at zero.
     */
    private fun startTimerForPersonalObjectsUpdate(initialDelay: Long = 0L) {
        stopTimerForUpdates()

        if (tickerChannelForObjectsRequest == null) {
            tickerChannelForObjectsRequest = ticker(
                delayMillis = 60 * 1000L, initialDelayMillis = initialDelay
            )
        }

        launchAtViewModelScope {
            val tickerChannel = tickerChannelForObjectsRequest ?: return@launchAtViewModelScope

            for (event in tickerChannel) {
                Timber.e("tickerChannel $tickerChannelForObjectsRequest = $event")
                loadPersonalObjects()
            }
        }
    }

    /**
     * Despite the name, this cancels whichever poll currently owns the shared channel, free or
     * personal.
     */
    private fun stopTimerForPersonalObjectsUpdate() {
        tickerChannelForObjectsRequest?.cancel()
        tickerChannelForObjectsRequest = null
    }

    /**
     * Runs the request on Dispatchers.IO and awaits it in the launching scope. On success the
     * result is read from the use case's cached filtered list, not from the response. A failure is
     * posted only if it differs from the value the error event still holds, so the same failure is
     * not shown twice in a row.
     */
    private fun loadPersonalObjects() {
        launchAtViewModelScope {
            launch {
                val loadPersonalObjectsDeferred = async(Dispatchers.IO) { useCase.loadPersonalObjects() }
                val personalObjectsResponse = loadPersonalObjectsDeferred.await()

                if (personalObjectsResponse.isSuccess.not()) {
                    if (_personalObjectsErrorRequestSingleData.value != personalObjectsResponse) {
                        _personalObjectsErrorRequestSingleData.postValue(personalObjectsResponse)
                    }
                    clearProgressDialog()
                } else {
                    handlePersonalObjectsResult()
                }
            }
        }
    }

    /**
     * Loads common geofences. Errors follow the same post-if-different rule, and the progress
     * dialog is cleared on success and failure alike. That makes this the step that ends progress
     * after successful free loads and non-empty personal loads.
     */
    private fun loadCommonGeofences() {
        launchAtViewModelScope {
            launch {
                val loadGeofencesDeferred = async(Dispatchers.IO) { useCase.loadCommonGeofences() }

                val geofencesResponse = loadGeofencesDeferred.await()
                if (geofencesResponse.isSuccess.not() && _geofencesErrorRequestSingleData.value != geofencesResponse) {
                    _geofencesErrorRequestSingleData.postValue(geofencesResponse)
                }

                clearProgressDialog()
            }
        }
    }

    /**
     * Public so the view can refresh on demand as well as from the ticker. Success hands the
     * markers on and then loads geofences; failure clears the progress dialog directly.
     */
    fun loadFreeObjects() {
        launchAtViewModelScope {
            launch {
                val loadFreeObjectsDeferred = async(Dispatchers.IO) { useCase.loadFreeObjects() }

                val freeObjectsResponse = loadFreeObjectsDeferred.await()
                if (freeObjectsResponse.isSuccess.not()) {
                    if (_freeObjectsErrorRequestSingleData.value != freeObjectsResponse) {
                        _freeObjectsErrorRequestSingleData.postValue(freeObjectsResponse)
                    }
                    clearProgressDialog()
                } else {
                    handleFreeObjectsResult(freeObjectsResponse.data)
                    loadCommonGeofences()
                }
            }
        }
    }

    /**
     * Picks the state from the cached personal list. If the list is non-empty, every non-null
     * state moves to ManageState (skipped when equal to the current state), the list is posted,
     * the first object becomes the rented object and geofences are loaded. If it is empty, the
     * rented object is cleared. In FreeState the channel then switches back to free polling, so a
     * personal poll started in Free runs one check and hands over. Otherwise the empty list is
     * posted and FreeState(false) is entered, whose handling starts the free poll.
     */
    private fun handlePersonalObjectsResult() {
        val currentPersonalObjectsFiltered = useCase.getCachedPersonalObjectsFilteredList()
        val currentState = currentRentStateLiveData.value

        // The switcher buttons are refreshed on every successful personal load, whatever the list
        // size.
        updateMapVehicleTypes()

        if (currentPersonalObjectsFiltered.isNotEmpty()) {
            when (currentState) {
                is InitState -> {
                    updateCurrentRentState(ManageState())
                    _personalObjectsLiveData.postValue(currentPersonalObjectsFiltered)
                }
                is ManageState -> {
                    updateCurrentRentState(ManageState())
                    _personalObjectsLiveData.postValue(currentPersonalObjectsFiltered)
                }
                is FreeState -> {
                    updateCurrentRentState(ManageState())
                    _personalObjectsLiveData.postValue(currentPersonalObjectsFiltered)
                }
                null -> {}
            }

            // first() cannot throw here because the list was just checked to be non-empty.
            setRentedObjectInfo(currentPersonalObjectsFiltered.first())
            loadCommonGeofences()
        } else {
            clearRentedObjectInfo()

            if (currentState is FreeState) {
                startTimerForFreeObjectsUpdate()
            } else {
                _personalObjectsLiveData.postValue(currentPersonalObjectsFiltered)
                updateCurrentRentState(FreeState(isSelectedMode = false))
            }
        }
    }

    /**
     * Markers matter only in FreeState. In browse mode they replace the shown list; in selected
     * mode they only confirm that the selection still exists. Other states ignore them. Null data
     * counts as an empty list, which in selected mode drops the selection.
     */
    private fun handleFreeObjectsResult(objectsFreeData: ObjectsFreeMarkersData?) {
        val objectsInfo = objectsFreeData?.objects ?: listOf()
        val currentState = currentRentStateLiveData.value
        if (currentState is FreeState) {
            if (currentState.isSelectedMode.not()) {
                updateFreeObjectsShowedList(objectsInfo)
            } else if (currentState.isSelectedMode) {
                checkSelectedObjectInfo(objectsInfo)
            }
        }
    }

    /**
     * Relies on list equality, so a refresh with identical markers does not redraw them.
     */
    private fun updateFreeObjectsShowedList(freeMarkers: List<FreeMarker>) {
        if (_freeObjectsNewLiveData.value != freeMarkers) {
            _freeObjectsNewLiveData.postValue(freeMarkers)
        }
    }

    /**
     * Drops the selection through onMapClick when the fresh list is empty, nothing is selected, or
     * no marker carries the selected id. Ids are compared through toString, so values of different
     * types with the same text still match.
     */
    private fun checkSelectedObjectInfo(objectsList: List<FreeMarker>?) {
        if (objectsList.isNullOrEmpty() || selectedObjectInfo.value == null)
            onMapClick()
        else {
            val foundedObjects = objectsList.filter {
                it.getObjectId().toString() == selectedObjectInfo.value?.objectId.toString()
            }

            if (foundedObjects.isEmpty()) onMapClick()
        }
    }

    /**
     * Uses the use case's filtered companies when present. Otherwise it loads them, and on success
     * loadFilterCompanies re-enters here so the filter event is posted.
     */
    fun openFilterBottom() {
        val filteredCompaniesData = useCase.getFilteredCompaniesData()
        if (filteredCompaniesData != null) {
            _filterOpenIntentEvent.postValue(CompaniesResponse(filteredCompaniesData))
        } else {
            loadFilterCompanies()
        }
    }

    /**
     * Progress is shown before the request. On failure it is cleared and the error is posted if it
     * differs from the held one.
     */
    private fun loadFilterCompanies() {
        showProgressDialog()

        launchAtViewModelScope {
            launch {
                val loadCompaniesDeferred = async(Dispatchers.IO) { useCase.loadFilterCompanies() }

                val companiesResponse = loadCompaniesDeferred.await()
                if (companiesResponse.isSuccess) {
                    openFilterBottom()
                } else {
                    clearProgressDialog()
                    if (_companiesErrorRequestSingleData.value != companiesResponse) {
                        _companiesErrorRequestSingleData.postValue(companiesResponse)
                    }
                }
            }
        }
    }

    /**
     * Builds the flow-type switcher. With fewer than two supported types (null, empty or one) it
     * posts an empty list. Otherwise each type gets an entry: KickSharing is selected when any
     * given object has a type KickSharing supports, the other types never are, and the third flag
     * marks the entry equal to this screen's flow type. Example: profile [KickSharing, CarSharing]
     * with one such object in the list gives Kick selected and Car not selected.
     */
    fun handleMapVehicleTypesButtons(anotherVehicleTypeObjects: List<ObjectInfo>?) {
        val profileVehicleList = profileVehicleTypes.value

        if (profileVehicleList == null
            || profileVehicleList.isEmpty()
            || profileVehicleList.size == 1
        ) {
            _mapRentFlowTypes.postValue(emptyList())
        } else {
            val newMapRentFlowTypes = mutableListOf<MapObjectRentFlowTypeInfo>()

            val kickVehicleList = anotherVehicleTypeObjects?.filter {
                ObjectRentFlowType.KickSharing().isVehicleTypeSupported(it.type)
            }

            profileVehicleList.forEach { objectRentFlow ->
                val isSelected = when (objectRentFlow) {
                    is ObjectRentFlowType.KickSharing -> kickVehicleList?.isNotEmpty() ?: false
                    is ObjectRentFlowType.CarSharing -> false
                    is ObjectRentFlowType.Undefined -> false
                }

                newMapRentFlowTypes.add(
                    MapObjectRentFlowTypeInfo(objectRentFlow, isSelected, objectRentFlow == objectRentFlowType)
                )
            }

            _mapRentFlowTypes.postValue(newMapRentFlowTypes)
        }
    }

    /**
     * Hiding the bottom sheet is handled like a tap on empty map, leaving selected mode.
     */
    fun bottomSheetIsHidden() {
        onMapClick()
    }

    fun onMarkerObjectClick(objectsFreeCoords: ObjectsFreeCoords?) {
        updateSelectedObjectWithObjectFreeCoords(objectsFreeCoords)
    }

    /**
     * Clears any single selection first, then asks the view to list the cluster's objects.
     */
    fun onClusterObjectClick(clusterInfo: FreeMarker.FreeObjectsCluster) {
        onMapClick()
        showClusterItemsBottomDialogFragment(clusterInfo.objectsList)
    }

    /**
     * Only FreeState in selected mode reacts. The state returns to browse mode, which restores the
     * cached free markers in handleNewRentState, and both selection LiveData become null. Other
     * states are left unchanged.
     */
    fun onMapClick() {
        val currentRentState = currentRentStateLiveData.value

        if (currentRentState is FreeState && currentRentState.isSelectedMode) {
            updateCurrentRentState(currentRentState.copy(isSelectedMode = false))
            _selectedObjectInfo.postValue(null)
            _selectedObjectInfoForMap.postValue(null)
        }
    }

    /**
     * Only items that report themselves as hospital geofences open the office info sheet; other
     * items are ignored.
     */
    fun onMarkerGeofenceClick(geofenceItem: GeofenceItem) {
        if (geofenceItem.isGeoFenceHospital()) {
            showOfficeInfoBottomDialogFragment(geofenceItem)
        }
    }

    /**
     * Entry point for every state change. An equal state does nothing, so side effects such as
     * restarting polls run only on a real change.
     */
    fun updateCurrentRentState(rentFlowState: RentFlowState) {
        if (_currentRentStateLiveData.value != rentFlowState) {
            handleNewRentState(rentFlowState)
        }
    }

    /**
     * The new state is posted only at the end, and postValue applies later, so
     * currentRentStateLiveData.value here still holds the previous state. The transition checks
     * below depend on that.
     */
    private fun handleNewRentState(rentFlowState: RentFlowState) {
        val currentState: RentFlowState? = currentRentStateLiveData.value

        when (rentFlowState) {
            is InitState -> {
                changeVisibilityButtonSearchFreeObjectIntent(false)
                changeVisibilityButtonRegionsIntent(false)

                startTimerForPersonalObjectsUpdate()
            }
            is FreeState -> {
                changeVisibilityButtonSearchFreeObjectIntent(true)
                changeVisibilityButtonRegionsIntent(true)
                changeVisibilityButtonFilter(true)
                clearRentedObjectInfo()

                // FreeState transitions work as follows. Selected to browse shows the cached free
                // markers. Browse to selected clears them so only the picked object is drawn.
                // Browse to browse, which here can only come from a non-Free state, starts free
                // polling. Selected to selected changes nothing here.
                val wasSelectedMode = (currentState is FreeState) && currentState.isSelectedMode
                val isSelectedMode = rentFlowState.isSelectedMode

                if (wasSelectedMode && isSelectedMode.not()) {
                    updateFreeObjectsShowedList(useCase.getCachedFreeObjectsFilteredList())
                } else if (wasSelectedMode.not() && isSelectedMode) {
                    updateFreeObjectsShowedList(listOf())
                } else if (wasSelectedMode.not() && isSelectedMode.not()) {
                    startTimerForFreeObjectsUpdate()
                }
            }
            is ManageState -> {
                // Entering ManageState drops any free selection and free markers, shows the first
                // cached personal object as rented, hides the search, regions and filter buttons,
                // and polls personal objects.
                _selectedObjectInfo.postValue(null)
                _selectedObjectInfoForMap.postValue(null)
                updateFreeObjectsShowedList(listOf())
                setRentedObjectInfo(useCase.getCachedPersonalObjectsFilteredList().firstOrNull())

                changeVisibilityButtonSearchFreeObjectIntent(false)
                changeVisibilityButtonRegionsIntent(false)
                changeVisibilityButtonFilter(false)

                if (currentState is InitState) {
                    startTimerForPersonalObjectsUpdate(1)
                } else {
                    startTimerForPersonalObjectsUpdate()
                }
            }
        }

        _currentRentStateLiveData.postValue(rentFlowState)
    }

    /**
     * The marker's id must be non-null, or the !! throws. A missing location falls back to a
     * default LatLngNew. The state moves to selected mode first, so the browse-to-selected step
     * clears the markers before the selection is posted.
     */
    fun updateSelectedObjectWithObjectFreeCoords(objectsFreeCoords: ObjectsFreeCoords?) {
        objectsFreeCoords?.let {
            val newSelectedObject = SelectedObject(objectId = objectsFreeCoords.id!!)
            val newSelectedObjectMap = SelectedObjectForMap(
                objectId = objectsFreeCoords.id,
                objectCoordinates = objectsFreeCoords.location ?: LatLngNew(),
                objectsFreeCoords = objectsFreeCoords
            )

            updateCurrentRentState(FreeState(isSelectedMode = true))

            _selectedObjectInfo.postValue(newSelectedObject)
            _selectedObjectInfoForMap.postValue(newSelectedObjectMap)
        }
    }

    /**
     * Builds the selection from a full ObjectInfo and does nothing while another object is already
     * selected. The id becomes text through a string template, and the object's geofences, or an
     * empty list, go to the map.
     */
    fun updateSelectedObjectWithObjectInfo(objectInfo: ObjectInfo?) {
        if (objectInfo != null && selectedObjectInfo.value == null) {
            val newSelectedObject = SelectedObject(
                objectId = "${objectInfo.id}",
                objectInfo = objectInfo
            )

            val newSelectedObjectMap = SelectedObjectForMap(
                objectId = "${objectInfo.id}",
                objectCoordinates = objectInfo.location,
                objectsFreeCoords = with(ObjectsMapper) { objectInfo.toObjectsFreeCoords() },
                objectGeofences = objectInfo.geofences ?: emptyList()
            )

            updateCurrentRentState(FreeState(isSelectedMode = true))

            _selectedObjectInfo.postValue(newSelectedObject)
            _selectedObjectInfoForMap.postValue(newSelectedObjectMap)
        }
    }

    /**
     * Posts only when the item differs from the one the event holds, so the same office sheet is
     * not queued twice in a row.
     */
    private fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        if (_openOfficeInfoFragmentIntent.value != geofenceItem) {
            _openOfficeInfoFragmentIntent.postValue(geofenceItem)
        }
    }

    /**
     * Resets the event through SingleLiveEvent.call(). The post-if-different checks above compare
     * new failures against whatever value the event holds afterwards.
     */
    fun clearPersonalObjectsErrorRequestSingleData() {
        _personalObjectsErrorRequestSingleData.call()
    }

    fun clearGeofencesErrorRequestSingleData() {
        _geofencesErrorRequestSingleData.call()
    }

    fun clearCompaniesErrorRequestSingleData() {
        _companiesErrorRequestSingleData.call()
    }

    fun clearFreeObjectsErrorRequestSingleData() {
        _freeObjectsErrorRequestSingleData.call()
    }

    fun clearFilterOpenIntentEvent() {
        _filterOpenIntentEvent.call()
    }

    fun clearShowOfficeInfoBottomFragment() {
        _openOfficeInfoFragmentIntent.call()
    }

    /**
     * Rebuilds the switcher from the use case's cached objects of other flow types.
     */
    fun updateMapVehicleTypes() {
        handleMapVehicleTypesButtons(useCase.getCachedAnotherPersonalObjectsFilteredList())
    }

    fun clearAuth() {
        useCase.logout()
    }

    /**
     * Assigns only on change, which has the same effect as a plain assignment.
     */
    fun updateRentStopPhotosMode(isEnabled: Boolean) {
        if (isRentStopPhotosMode != isEnabled) {
            isRentStopPhotosMode = isEnabled
        }
    }

    /**
     * Selects the free object closest to the last known user location. Nothing happens when
     * isLocationEnabled is false or no last location is known. An empty cached list shows the
     * objects_not_found snackbar instead.
     */
    fun findTheNearestObject(isLocationEnabled: Boolean) {
        if (!isLocationEnabled) {
            return
        }

        val userLocation = userLocationUseCase.getLastUserLocation() ?: return

        val freeObjectsMarkersList = useCase.getCachedFreeObjectsFilteredList()

        if (freeObjectsMarkersList.isEmpty()) {
            startSnackBarShowErrorEvent(
                MessageInner(null, R.string.objects_not_found)
            )

            return
        }

        val myLoc = Location("")
        myLoc.latitude = userLocation.latitude
        myLoc.longitude = userLocation.longitude

        // Sorts by straight-line distance in metres from Location.distanceTo. first is given a
        // predicate that always returns true, so the selection runs for the nearest marker only; a
        // cluster selects its first object.
        freeObjectsMarkersList
            .sortedBy {
                val destLocation = Location("")
                destLocation.latitude = it.getMarkerPosition().latitude
                destLocation.longitude = it.getMarkerPosition().longitude
                myLoc.distanceTo(destLocation)
            }
            .first {
                when (it) {
                    is FreeMarker.FreeObjectsMarker -> {
                        updateSelectedObjectWithObjectFreeCoords(it.getObjectInfo())
                    }
                    is FreeMarker.FreeObjectsCluster -> {
                        updateSelectedObjectWithObjectFreeCoords(it.objectsList.first())
                    }
                    else -> {
                    }
                }

                true
            }
    }

    /**
     * The same message twice in a row is dropped.
     */
    private fun startSnackBarShowErrorEvent(messageInner: MessageInner) {
        if (_snackbarShowErrorEvent.value != messageInner) {
            _snackbarShowErrorEvent.postValue(messageInner)
        }
    }

    /**
     * No centring request is posted while an object is selected on the map.
     */
    fun enableGoogleMapLocationWithCenterMap() {
        if (selectedObjectInfoForMap.value != null) {
            return
        }

        _updateUserLocationIntent.postValue(true)
    }

    val snackbarShowErrorEvent: SingleLiveEvent<MessageInner?> get() = _snackbarShowErrorEvent

    fun clearSnackBarShowErrorEvent() {
        _snackbarShowErrorEvent.call()
    }

    fun clearUpdateUserLocationIntent() {
        _updateUserLocationIntent.call()
    }

    /**
     * Attaches a route to the current map selection. Without a selection the route is dropped, and
     * an equal route is not reposted.
     */
    fun setDirectionRoute(googleDirectionRoute: GoogleDirectionRoute?) {
        val oldSelectedObjectForMap = selectedObjectInfoForMap.value ?: return
        if (oldSelectedObjectForMap.objectDirectionRoute != googleDirectionRoute) {
            _selectedObjectInfoForMap.postValue(
                oldSelectedObjectForMap.copy(
                    objectDirectionRoute = googleDirectionRoute
                )
            )
        }
    }

    /**
     * Posts only a changed statement; closeAcceptanceStatementRentData posts null unconditionally.
     */
    fun putAcceptanceStatementRentData(acceptanceStatement: AcceptanceStatement?) {
        if (_isShowAcceptanceRentData.value != acceptanceStatement) {
            _isShowAcceptanceRentData.postValue(acceptanceStatement)
        }
    }

    fun closeAcceptanceStatementRentData() {
        _isShowAcceptanceRentData.postValue(null)
    }

    /**
     * Holds the rented object that ManageState shows; it is posted only on change.
     */
    private fun setRentedObjectInfo(objectInfo: ObjectInfo?) {
        if (_objectInfoRent.value != objectInfo) {
            _objectInfoRent.postValue(objectInfo)
        }
    }

    private fun clearRentedObjectInfo() {
        if (_objectInfoRent.value != null) {
            _objectInfoRent.postValue(null)
        }
    }

    fun openQrFinderScanner() {
        if (_openQrScannerIntent.value != true) {
            _openQrScannerIntent.postValue(true)
        }
    }

    fun clearOpenQrFinderScannerIntent() {
        _openQrScannerIntent.call()
    }

    /**
     * The same cluster list twice in a row is not reposted.
     */
    private fun showClusterItemsBottomDialogFragment(clusterItems: List<ObjectsFreeCoords>) {
        if (_openClusterItemsFragmentIntent.value != clusterItems) {
            _openClusterItemsFragmentIntent.postValue(clusterItems)
        }
    }

    fun clearShowClusterItemsBottomDialogIntent() {
        _openClusterItemsFragmentIntent.call()
    }

    /**
     * Each of the three visibility setters posts only on change, so transitions that repeat a
     * visibility do not refire the event.
     */
    private fun changeVisibilityButtonSearchFreeObjectIntent(shouldVisible: Boolean) {
        if (_changeVisibilityForSearchFreeObjectIntent.value != shouldVisible) {
            _changeVisibilityForSearchFreeObjectIntent.postValue(shouldVisible)
        }
    }

    fun clearChangeVisibilityButtonSearchFreeObjectIntent() {
        _changeVisibilityForSearchFreeObjectIntent.call()
    }

    private fun changeVisibilityButtonRegionsIntent(shouldVisible: Boolean) {
        if (_changeVisibilityForRegionsBtnIntent.value != shouldVisible) {
            _changeVisibilityForRegionsBtnIntent.postValue(shouldVisible)
        }
    }

    fun clearChangeVisibilityButtonRegionsIntent() {
        _changeVisibilityForRegionsBtnIntent.call()
    }

    private fun changeVisibilityButtonFilter(shouldVisible: Boolean) {
        if (_changeVisibilityForFilterBtnIntent.value != shouldVisible) {
            _changeVisibilityForFilterBtnIntent.postValue(shouldVisible)
        }
    }

    fun clearChangeVisibilityForFilterBtnIntent() {
        _changeVisibilityForFilterBtnIntent.call()
    }

    val changeVisibilityForFilterBtnIntent get() = _changeVisibilityForFilterBtnIntent

    val changeVisibilityForRegionsBtnIntent get() = _changeVisibilityForRegionsBtnIntent

    val changeVisibilityForSearchFreeObjectIntent get() = _changeVisibilityForSearchFreeObjectIntent

    val freeObjectsErrorRequestSingleData get() = _freeObjectsErrorRequestSingleData

    val companiesErrorRequestSingleData get() = _companiesErrorRequestSingleData

    val filterOpenIntentEvent get() = _filterOpenIntentEvent

    val geofencesErrorRequestSingleData get() = _geofencesErrorRequestSingleData

    val personalObjectsErrorRequestSingleData get() = _personalObjectsErrorRequestSingleData

    /**
     * Current RentFlowState. Changes in this class go through updateCurrentRentState, which runs
     * the transition side effects before posting.
     */
    val currentRentStateLiveData get() = _currentRentStateLiveData

    val mapRentFlowTypes: LiveData<List<MapObjectRentFlowTypeInfo>?> get() = _mapRentFlowTypes

    val updateUserLocationIntent get() = _updateUserLocationIntent

    val freeObjectsNewLiveData get() = _freeObjectsNewLiveData

    val personalObjectsLiveData get() = _personalObjectsLiveData

    val isShowAcceptanceRentData: LiveData<AcceptanceStatement?> get() = _isShowAcceptanceRentData

    val rentedObjectInfo get() = _objectInfoRent

    val openClusterItemsFragmentIntent get() = _openClusterItemsFragmentIntent

    val openOfficeInfoFragmentIntent get() = _openOfficeInfoFragmentIntent

    val openDriverNavigationIntent get() = _openDriverNavigationIntent

    val openQrScannerIntent get() = _openQrScannerIntent

    val selectedObjectInfo get() = _selectedObjectInfo

    val selectedObjectInfoForMap get() = _selectedObjectInfoForMap
}
