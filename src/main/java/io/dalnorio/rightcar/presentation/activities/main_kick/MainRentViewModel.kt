/*
 * Drives the kick-sharing rent map screen by delegating state and marker logic to a
 * RentalObjectsManager built with callbacks into this class, and exposing that manager's LiveData
 * unchanged to the UI. The manager calls back here to load free objects, geofences and stations,
 * to start polling timers, and to raise bottom-dialog intents. One-shot screen commands live in
 * two StateFlows and several SingleLiveEvents: a show method sets a field only when it differs,
 * and the UI must call the matching clear method before the same value can fire again. Two
 * coroutine tickers poll personal objects and the selected object's stations once a minute.
 * Observers registered in init are removed, and both tickers cancelled, in onCleared.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute
import io.dalnorio.rightcar.domain.models.inner.RentedObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.profile.MapObjectRentFlowTypeInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.MainRentScreenIntentsUiState
import io.dalnorio.rightcar.presentation.ui_states.MapScreenIntentsUiState
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.managers.RentalObjectsManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Kotlin runs property initializers and init blocks in declaration order, so the init block below
 * runs after every field above it exists; the rent-state callbacks it triggers write into the
 * StateFlows and events declared earlier.
 */
class MainRentViewModel(
    internal val useCase: MainRentUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {
    /**
     * Fixed to kick sharing for this ViewModel; the same instance goes to the manager and, in
     * init, to the use case.
     */
    private val objectRentFlowType = ObjectRentFlowType.KickSharing()

    /* LiveData */
    val profileNamePhoneLiveData = MutableLiveData<Pair<String, String>?>()
    /**
     * Posts a (name, phone) pair with a null name mapped to an empty string, and only when it
     * differs from the current pair, so repeated profile emissions don't re-notify. Vehicle types
     * are updated on every emission, null profile included.
     */
    private val observerProfile = Observer<ProfileDataEntity?> { profile ->
        profile?.apply {
            val pair = Pair(this.name ?: "", this.phoneNumber)
            if (profileNamePhoneLiveData.value != pair) {
                profileNamePhoneLiveData.postValue(pair)
            }
        }
        updateVehicleTypes(profile)
    }
    /**
     * -1 is treated like null: no selected personal object, so station polling stops. Any other id
     * becomes the active object in the manager.
     */
    private val observerSelectedPersonalObjectId = Observer<Long?> {
        if (it != null && it != -1L) changeActivePersonalObjectId(it)
        else stopTimerForObjectStationsUpdates()
    }

    /**
     * Each callback is a method reference into this ViewModel; the manager decides when to load
     * data, start timers or open dialogs, and this class does the network work and UI signalling.
     */
    internal val rentalObjectsManager = RentalObjectsManager(
        objectRentFlowType = objectRentFlowType,
        updateButtonsAfterChangeRentFlowStateCallback = ::updateButtonsAfterChangeRentFlowState,
        onLoadGeofencesCallback = ::loadGeofences,
        onLoadFreeObjectsCallback = ::loadFreeObjects,
        onLoadStationsCallback = ::loadStations,
        onClearSelectedPersonalObjectId = { useCase.clearSelectedObjectId() },
        onStartTimerForPersonalObjectsCallback = ::startTimerForPersonalObjectsUpdate,
        onStartTimerForObjectStationsCallback = ::startTimerForObjectStationsUpdate,
        onShowStationInfoBottomDialogFragmentCallback = ::showStationInfoBottomDialogFragment,
        onShowClusterItemsBottomDialogFragmentCallback = ::showClusterItemsBottomDialogFragment,
    )
    /**
     * These are the manager's own LiveData instances, so values the manager posts reach UI
     * observers directly.
     */
    val currentRentStateLiveData: MutableLiveData<RentFlowState> = rentalObjectsManager.getCurrentRentStateLiveData()
    val mapRentFlowTypes: MutableLiveData<List<MapObjectRentFlowTypeInfo>> = rentalObjectsManager.mapRentFlowTypes
    val personalObjectsLiveData: MutableLiveData<ObjectsMyInfoData> = rentalObjectsManager.personalObjectsShowedLiveData
    val freeObjectsNewLiveData: MutableLiveData<List<FreeMarker>> = rentalObjectsManager.freeObjectsShowedLiveData
    val commonGeofencesLiveData = rentalObjectsManager.geofencesShowedLiveData
    /* LiveData */

    /* flow */
    private val _mainRentScreenIntentsUiState = MutableStateFlow(MainRentScreenIntentsUiState())
    /**
     * Read-only view of the intent state; only this class updates it through copy().
     */
    val mainRentScreenIntentsUiState: StateFlow<MainRentScreenIntentsUiState> = _mainRentScreenIntentsUiState

    private val _mapScreenIntentsUiState = MutableStateFlow(MapScreenIntentsUiState())
    val mapScreenIntentsUiState: StateFlow<MapScreenIntentsUiState> = _mapScreenIntentsUiState
    /* flow */

    val isPaymentsWalletEnabled: Boolean = useCase.isPaymentsWalletEnabled
    /**
     * Read once at construction; later changes in the use case are not reflected in these values.
     */
    val isPaymentsDeeplinkStart: Boolean = useCase.isPaymentsDeeplinkStart
    val isPushesDeeplinkStart: Boolean = useCase.isPushesDeeplinkStart

    /**
     * Returns null when the use case has no last location.
     */
    fun getUserLastLatLng(): LatLngNew? = userLocationUseCase.getLastUserLocation()

    /**
     * Filter
     */
    private val _filterCompaniesResponseLiveData = MutableLiveData<NetworkResultNew<CompaniesResponse>>()
    /**
     * Receives the network result only when loading filter companies fails; a success goes to the
     * filter intent instead.
     */
    val filterCompaniesResponseLiveData: MutableLiveData<NetworkResultNew<CompaniesResponse>>
        get() = _filterCompaniesResponseLiveData
    /**
     * Cache for the filter data. Once a load succeeds it is kept for the ViewModel's life, and
     * openFilterBottom reuses it without another request.
     */
    private var companiesResponse: CompaniesResponse? = null

    /* LiveData */
    val stationsCommonListForMap: MutableLiveData<List<StationItem>> = rentalObjectsManager.stationsShowedLiveData
    val stationsPersonalListForMap: MutableLiveData<List<StationItem>> =
        rentalObjectsManager.objectStationsShowedLiveData
    val selectedObjectInfo: MutableLiveData<SelectedObject> = rentalObjectsManager.selectedObjectInfo
    val selectedObjectInfoForMap: MutableLiveData<SelectedObjectForMap> =
        rentalObjectsManager.selectedObjectInfoForMap
    val rentedObjectsInfoForMap: MutableLiveData<RentedObjectsForMap> =
        rentalObjectsManager.getRentedObjectsInfoForMap()
    /* LiveData */

    private val _updateUserLocationIntent = SingleLiveEvent<Boolean>()
    /**
     * Emits true to ask the UI to re-center on the user, only while no object is selected for the
     * map.
     */
    val updateUserLocationIntent: SingleLiveEvent<Boolean>
        get() = _updateUserLocationIntent

    private val _changeVisibilityForRegionsBtnIntent = SingleLiveEvent<Boolean>()
    val changeVisibilityForRegionsBtnIntent: SingleLiveEvent<Boolean>
        get() = _changeVisibilityForRegionsBtnIntent

    private val _changeVisibilityForFilterBtnIntent = SingleLiveEvent<Boolean>()
    val changeVisibilityForFilterBtnIntent: SingleLiveEvent<Boolean>
        get() = _changeVisibilityForFilterBtnIntent

    /* Private */
    private var tickerChannelForObjectsRequest: ReceiveChannel<Unit>? = null

    /**
     * Null means the stations ticker is not running; the personal objects ticker above follows the
     * same rule.
     */
    private var tickerChannelForObjectStationsRequest: ReceiveChannel<Unit>? = null


    init {
        // Errors added under these keys are retried by restarting the update timers through the
        // manager.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "personal_objects" to { startTimerForUpdates() },
                "free_objects" to { startTimerForUpdates() }
            )
        )

        // Observers go in before the initial state is set; observeForever may deliver a current
        // value at once, which already routes through the manager.
        initObservers()
        useCase.updateCurrentObjectRentFlowType(objectRentFlowType)
        // Starting in InitState makes the manager call updateButtonsAfterChangeRentFlowState,
        // which hides the QR, back-to-rents and regions buttons.
        updateCurrentRentState(rentFlowState = InitState())
    }

    /**
     * Maps each rent state to button visibility. InitState leaves the filter button untouched;
     * FreeState shows QR, filter and regions, and the back-to-my-rents button only when
     * hasPersonalObjects is true; ManageState hides all four.
     */
    private fun updateButtonsAfterChangeRentFlowState(newRentFlowState: RentFlowState) {
        when (newRentFlowState) {
            is InitState -> {
                changeVisibilityForQrSearchAndButtonBackToMyRents(false, false)
                changeVisibilityButtonRegionsIntent(false)
            }
            is FreeState -> {
                changeVisibilityForQrSearchAndButtonBackToMyRents(true, newRentFlowState.hasPersonalObjects)
                changeVisibilityButtonFilter(true)
                changeVisibilityButtonRegionsIntent(true)
            }
            is ManageState -> {
                changeVisibilityForQrSearchAndButtonBackToMyRents(false, false)
                changeVisibilityButtonFilter(false)
                changeVisibilityButtonRegionsIntent(false)
            }
        }
    }

    private fun updateVehicleTypes(profile: ProfileDataEntity?) {
        // A null profile passes null supported vehicles to the manager.
        rentalObjectsManager.updateVehicleTypes(profile?.supportedVehicles)
    }

    /**
     * A getter, so each access asks the use case for its flow again.
     */
    val allSubscriptionsSetupFlow: Flow<List<SubscriptionsDataEntity>> get() = useCase.getAllSubscriptionsSetupFlow()

    /**
     * Public entry that lets the manager choose which timers to start; it is also the retry action
     * registered in init.
     */
    fun startTimerForUpdates() {
        rentalObjectsManager.startTimerForUpdates()
    }

    /**
     * initialDelay is in minutes: 0 gives a first tick at once, 2 gives 120000 ms before the first
     * load. The period is 60000 ms. Any running ticker is cancelled first, so exactly one polling
     * loop remains.
     */
    private fun startTimerForPersonalObjectsUpdate(initialDelay: Long = 0) {
        stopTimerForUpdates()
        // Always null here, since stopTimerForUpdates has just cleared it; a fresh ticker is
        // created on every start.
        if (tickerChannelForObjectsRequest == null) {
            tickerChannelForObjectsRequest = ticker(60000, TimeUnit.MINUTES.toMillis(initialDelay))
        }
        launchAtViewModelScope {
            // The loop is bound to the channel present at launch; cancelling that channel in
            // stopTimerForUpdates ends this loop.
            tickerChannelForObjectsRequest?.apply {
                for (tick in this) {
                    Timber.e("tickerChannel $tickerChannelForObjectsRequest = $tick")
                    loadPersonalObjects()
                }
            }
        }
    }

    /**
     * Same timing rules as the personal objects ticker: initialDelay in minutes, one-minute
     * period, old ticker cancelled first.
     */
    private fun startTimerForObjectStationsUpdate(initialDelay: Long = 0) {
        stopTimerForObjectStationsUpdates()
        if (tickerChannelForObjectStationsRequest == null) {
            tickerChannelForObjectStationsRequest = ticker(60000, TimeUnit.MINUTES.toMillis(initialDelay))
        }
        launchAtViewModelScope {
            tickerChannelForObjectStationsRequest?.apply {
                for (tick in this) {
                    // The selected id is read at each tick, so switching objects changes the
                    // request without restarting the ticker; with no selection the tick does
                    // nothing.
                    rentalObjectsManager.selectedPersonalObjectId?.apply {
                        Timber.e("tickerChannel2 $tickerChannelForObjectStationsRequest = $tick")
                        loadObjectStations(this)
                    }
                }
            }
        }
    }

    /**
     * Cancelling ends the reading loop, and clearing the field marks the timer as stopped for the
     * next start.
     */
    fun stopTimerForUpdates() {
        tickerChannelForObjectsRequest?.cancel()
        tickerChannelForObjectsRequest = null
    }

    /**
     * Also called by the selected-object observer when the selection becomes null or -1.
     */
    fun stopTimerForObjectStationsUpdates() {
        tickerChannelForObjectStationsRequest?.cancel()
        tickerChannelForObjectStationsRequest = null
    }

    /**
     * A successful response with no data is handled as an empty list, which clears the shown free
     * objects. A failure is recorded under "free_objects", whose retry callback restarts the
     * timers.
     */
    private fun loadFreeObjects() {
        launchAtViewModelScope {
            launch {
                val nrn = useCase.loadFreeObjects()
                if (nrn.isSuccess) {
                    rentalObjectsManager.handleFreeObjectsSuccessResponse(nrn.data?.objects ?: emptyList())
                } else addNewRequestError(nrn.failure, "free_objects")
            }
        }
    }

    /**
     * Called on every personal objects tick; failures are recorded under "personal_objects".
     */
    private fun loadPersonalObjects() {
        launchAtViewModelScope {
            launch {
                val nrn = useCase.loadPersonalObjects()
                if (nrn.isSuccess) {
                    rentalObjectsManager.handlePersonalObjectsSuccessResponse(nrn.data)
                } else addNewRequestError(nrn.failure, "personal_objects")
            }
        }
    }

    /**
     * A failed response records no error here; the next tick simply tries again.
     */
    private fun loadObjectStations(objectId: Long) {
        launchAtViewModelScope {
            launch {
                val nrn = useCase.loadStationsByObjectId(objectId)
                if (nrn.isSuccess) {
                    rentalObjectsManager.handleObjectStationsSuccessResponse(nrn.data)
                }
            }
        }
    }

    fun isGoBackToObjectListButtonNeedShow(): Boolean {
        return rentalObjectsManager.isGoBackToObjectListButtonNeedShow()
    }

    fun handleGoToObjectsListButtonClick() {
        rentalObjectsManager.handleGoToObjectsListButtonClick()
    }

    /**
     * The progress dialog is shown before the request and cleared here only on failure. The call
     * runs on Dispatchers.IO and the result is handled back in the launching coroutine.
     */
    private fun loadFilterCompanies() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.getCompaniesWithFilter()
            }.await()

            if (nrn.isSuccess) {
                // Cached before raising the intent, so a later openFilterBottom skips the network.
                companiesResponse = nrn.data
                startFilterOpenIntent(companiesResponse)
            } else {
                clearProgressDialog()
                filterCompaniesResponseLiveData.postValue(nrn)
            }
        }
    }

    /**
     * Geofences missing from the response become an empty list; failures are recorded under
     * "geofences".
     */
    private fun loadGeofences() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.loadCommonGeofences()
            }.await()

            if (nrn.isSuccess) {
                rentalObjectsManager.handleGeofencesSuccessResponse(
                    geofences = nrn.data?.geofences ?: emptyList()
                )
            } else addNewRequestError(nrn.failure, "geofences")
        }
    }

    /**
     * Station data is passed to the manager as returned, null included; failures are recorded
     * under "stations".
     */
    private fun loadStations() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.loadStations()
            }.await()

            if (nrn.isSuccess) {
                rentalObjectsManager.handleStationsSuccessResponse(stationsData = nrn.data)
            } else addNewRequestError(nrn.failure, "stations")
        }
    }

    fun clearAuth() {
        useCase.logout()
    }

    fun updateCurrentRentState(rentFlowState: RentFlowState) {
        rentalObjectsManager.updateCurrentRentState(rentFlowState)
    }

    fun onMarkerObjectClick(objectsFreeCoords: ObjectsFreeCoords?) {
        rentalObjectsManager.onMarkerObjectClick(objectsFreeCoords)
    }

    fun onClusterObjectClick(clusterInfo: FreeMarker.FreeObjectsCluster) {
        rentalObjectsManager.onClusterObjectClick(clusterInfo)
    }

    fun onMapClick() {
        rentalObjectsManager.onMapClick()
    }

    /**
     * Only hospital geofences open the office info dialog; clicks on other geofences are ignored.
     */
    fun onMarkerGeofenceClick(geofenceItem: GeofenceItem) {
        if (geofenceItem.isGeoFenceHospital()) {
            showOfficeInfoBottomDialogFragment(geofenceItem)
        }
    }

    fun onMarkerStationClick(stationItem: StationItem) {
        rentalObjectsManager.onMarkerStationClick(stationItem)
    }

    fun showObjectFromCluster(objectsFreeCoords: ObjectsFreeCoords, clusterInfo: FreeMarker.FreeObjectsCluster) {
        rentalObjectsManager.showObjectFromCluster(objectsFreeCoords, clusterInfo)
    }

    fun showObjectFromStation(objectsFreeCoords: ObjectsFreeCoords, stationId: Long) {
        rentalObjectsManager.showObjectFromStation(objectsFreeCoords, stationId)
    }

    fun updateSelectedObjectWithObjectInfo(objectInfo: ObjectInfo?) {
        rentalObjectsManager.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    fun backToMyRents() {
        rentalObjectsManager.onBackToMyRentsClick()
    }

    /**
     * Normalises the -1 sentinel and null to null before passing the id to the manager.
     */
    fun changeActivePersonalObjectId(objectId: Long?) {
        rentalObjectsManager.changeActivePersonalObjectId(if (objectId != null && objectId != -1L) objectId else null)
    }

    /**
     * Clicks
     */
    fun bottomSheetIsHidden() {
        // Hiding the bottom sheet is handled exactly like a tap on empty map.
        onMapClick()
    }

    /* ui states */
    fun enableGoogleMapLocationWithCenterMap() {
        // Does nothing while an object is selected for the map.
        if (selectedObjectInfoForMap.value == null) _updateUserLocationIntent.postValue(true)
    }

    fun clearUpdateUserLocationIntent() {
        _updateUserLocationIntent.call()
    }

    /**
     * True only for FreeState in selected mode; InitState, ManageState and FreeState without a
     * selection all return false.
     */
    fun isCurrentStateFreeSelected(): Boolean {
        val currentRentState = rentalObjectsManager.currentRentState
        return currentRentState is FreeState && currentRentState.isSelectedMode
    }

    fun openDriverNavigation() {
        // Set only when not already true; until clearOpenDriverIntent resets it to false, further
        // calls do nothing.
        if (_mainRentScreenIntentsUiState.value.openDriverNavigationIntent != true) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    openDriverNavigationIntent = true
                )
            }
        }
    }

    fun clearOpenDriverIntent() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(
                openDriverNavigationIntent = false
            )
        }
    }

    fun setDirectionRoute(googleDirectionRoute: GoogleDirectionRoute?) {
    }

    private fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        // Compared by equality, so tapping the same geofence twice opens it once unless the UI
        // cleared the intent between taps.
        if (_mainRentScreenIntentsUiState.value.openOfficeInfoFragmentIntent != geofenceItem) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    openOfficeInfoFragmentIntent = geofenceItem
                )
            }
        }
    }

    fun clearShowOfficeInfoBottomFragment() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(
                openOfficeInfoFragmentIntent = null
            )
        }
    }

    private fun showStationInfoBottomDialogFragment(stationItem: StationItem) {
        // Raised by the manager through its callback; a repeat of an equal station is ignored
        // until the intent is cleared.
        if (_mainRentScreenIntentsUiState.value.openStationInfoFragmentIntent != stationItem) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    openStationInfoFragmentIntent = stationItem
                )
            }
        }
    }

    fun clearShowStationInfoBottomDialogFragmentIntent() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(
                openStationInfoFragmentIntent = null
            )
        }
    }

    private fun showClusterItemsBottomDialogFragment(clusterInfo: FreeMarker.FreeObjectsCluster) {
        // Raised by the manager; an equal cluster is not re-emitted until
        // clearShowClusterItemsBottomDialogIntent resets it to null.
        if (_mainRentScreenIntentsUiState.value.openClusterItemsFragmentIntent != clusterInfo) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    openClusterItemsFragmentIntent = clusterInfo
                )
            }
        }
    }

    fun clearShowClusterItemsBottomDialogIntent() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(
                openClusterItemsFragmentIntent = null
            )
        }
    }

    fun openQrFinderScanner() {
        // Same set-once rule as the driver navigation intent; clearOpenQrFinderScannerIntent
        // resets it to false.
        if (_mainRentScreenIntentsUiState.value.openQrScannerIntent != true) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    openQrScannerIntent = true
                )
            }
        }
    }

    fun clearOpenQrFinderScannerIntent() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(
                openQrScannerIntent = false
            )
        }
    }

    fun openFilterBottom() {
        // Uses the cached companies when present; otherwise loads them, and that load raises the
        // intent on success.
        if (companiesResponse != null) {
            startFilterOpenIntent(companiesResponse)
        } else {
            loadFilterCompanies()
        }
    }

    private fun startFilterOpenIntent(companiesResponse: CompaniesResponse?) {
        // Passing null when the field is already null does nothing; a new non-null response
        // replaces any pending one.
        if (_mainRentScreenIntentsUiState.value.filterOpenIntentLiveData != companiesResponse) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    filterOpenIntentLiveData = companiesResponse
                )
            }
        }
    }

    fun clearFilterOpenIntent() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(
                filterOpenIntentLiveData = null
            )
        }
    }

    /**
     * Resetting to null lets the next rent state change re-emit the back-to-rents visibility even
     * when the value is unchanged.
     */
    fun clearChangeVisibilityButtonBackToMyRents() {
        _mapScreenIntentsUiState.update { currentState ->
            currentState.copy(
                changeVisibilityForBackToMyRentsIntent = null
            )
        }
    }

    private fun changeVisibilityForQrSearchAndButtonBackToMyRents(
        shouldVisibleQr: Boolean,
        shouldVisibleBack: Boolean
    ) {
        // The stored values are nullable, so after a clear to null either comparison differs and
        // both flags are written again.
        if (_mapScreenIntentsUiState.value.changeVisibilityForScanByQrIntent != shouldVisibleQr
            || _mapScreenIntentsUiState.value.changeVisibilityForBackToMyRentsIntent != shouldVisibleBack
        ) {
            _mapScreenIntentsUiState.update { currentState ->
                currentState.copy(
                    changeVisibilityForBackToMyRentsIntent = shouldVisibleBack,
                    changeVisibilityForScanByQrIntent = shouldVisibleQr
                )
            }
        }
    }

    fun clearChangeVisibilityButtonSearchByQrIntent() {
        _mapScreenIntentsUiState.update { currentState ->
            currentState.copy(
                changeVisibilityForScanByQrIntent = null
            )
        }
    }

    private fun changeVisibilityButtonRegionsIntent(shouldVisible: Boolean) {
        // Posts only when the value differs from the event's current value.
        if (_changeVisibilityForRegionsBtnIntent.value != shouldVisible) {
            _changeVisibilityForRegionsBtnIntent.postValue(shouldVisible)
        }
    }

    fun clearChangeVisibilityButtonRegionsIntent() {
        // call() is the reset counterpart to the post in changeVisibilityButtonRegionsIntent.
        _changeVisibilityForRegionsBtnIntent.call()
    }

    private fun changeVisibilityButtonFilter(shouldVisible: Boolean) {
        // Same compare-then-post rule as the regions button.
        if (_changeVisibilityForFilterBtnIntent.value != shouldVisible) {
            _changeVisibilityForFilterBtnIntent.postValue(shouldVisible)
        }
    }

    fun clearChangeVisibilityForFilterBtnIntent() {
        _changeVisibilityForFilterBtnIntent.call()
    }

    /**
     * Init & Clear
     */
    private fun initObservers() {
        // observeForever is not tied to a lifecycle, so these observers stay registered until
        // clearObservers removes them.
        useCase.profile.observeForever(observerProfile)
        useCase.selectedObjectIdLiveData.observeForever(observerSelectedPersonalObjectId)
    }

    private fun clearObservers() {
        useCase.profile.removeObserver(observerProfile)
        useCase.selectedObjectIdLiveData.removeObserver(observerSelectedPersonalObjectId)
    }

    /**
     * Removes the forever observers and cancels both tickers before the base class clears; without
     * this the use case's LiveData would keep this ViewModel referenced and the polling loops
     * would keep running.
     */
    override fun onCleared() {
        clearObservers()
        stopTimerForUpdates()
        stopTimerForObjectStationsUpdates()
        super.onCleared()
    }
}
