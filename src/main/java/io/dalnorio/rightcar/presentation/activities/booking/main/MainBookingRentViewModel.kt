/*
 * Drives the kick-sharing rental map screen by building a RentalObjectsManager for
 * ObjectRentFlowType.KickSharing and handing it callbacks. Through them the manager asks this view
 * model to load geofences, free objects and stations, start or stop the per-minute reload tickers,
 * and raise bottom-sheet intents. Loads run on Dispatchers.IO; their results go back to the
 * manager, and failures go to addNewRequestError. One-shot UI requests are written into two
 * StateFlows of intent state or into SingleLiveEvents, and the screen calls the matching clear
 * method after handling each one. Two forever observers are attached in init and removed, together
 * with both tickers, in onCleared.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.activities.main_kick.FreeState
import io.dalnorio.rightcar.presentation.activities.main_kick.InitState
import io.dalnorio.rightcar.presentation.activities.main_kick.ManageState
import io.dalnorio.rightcar.presentation.activities.main_kick.RentFlowState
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Most map actions the screen forwards here are passed straight on to rentalObjectsManager. The
 * view model itself owns the network calls, the two tickers and the intent state.
 */
class MainBookingRentViewModel(
    internal val useCase: MainBookingRentUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModel() {

    /**
     * This one instance is given both to the manager and, in init, to the use case, so the two
     * work with the same flow type.
     */
    private val objectRentFlowType = ObjectRentFlowType.KickSharing()
    val profileNamePhoneLiveData = MutableLiveData<Pair<String, String?>>()
    /**
     * The callbacks use fields declared further down, such as the intent StateFlows and ticker
     * channels. Kotlin initialises properties in declaration order, so those fields are only ready
     * once the constructor has finished.
     */
    internal val rentalObjectsManager = RentalObjectsManager(
        objectRentFlowType,
        updateButtonsAfterChangeRentFlowStateCallback = { newRentFlowState -> updateButtonsAfterChangeRentFlowState(newRentFlowState) },
        onLoadGeofencesCallback = { loadGeofences() },
        onLoadFreeObjectsCallback = { loadFreeObjects() },
        onLoadStationsCallback = { loadStations() },
        onClearSelectedPersonalObjectId = { useCase.clearSelectedObjectId() },
        onStartTimerForPersonalObjectsCallback = { startTimerForPersonalObjectsUpdate(it) },
        onStartTimerForObjectStationsCallback = { startTimerForObjectStationsUpdate(it) },
        onShowStationInfoBottomDialogFragmentCallback = { stationItem ->
            showStationInfoBottomDialogFragment(stationItem)
        },
        onShowClusterItemsBottomDialogFragmentCallback = { clusterInfo ->
            showClusterItemsBottomDialogFragment(clusterInfo)
        }
    )

    /**
     * InitState hides the QR, back-to-rents and regions buttons and leaves the filter button as it
     * is. FreeState shows QR, filter and regions, and shows back-to-rents only when
     * hasPersonalObjects is true. ManageState hides all four. Any other state changes nothing.
     */
    private fun updateButtonsAfterChangeRentFlowState(newRentFlowState: RentFlowState) {
        when (newRentFlowState) {
            is InitState -> {
                changeVisibilityForQrSearchAndButtonBackToMyRents(false, false)
                changeVisibilityButtonRegionsIntent(false)
            }
            is FreeState -> {
                changeVisibilityForQrSearchAndButtonBackToMyRents(
                    true,
                    newRentFlowState.hasPersonalObjects
                )
                changeVisibilityButtonFilter(true)
                changeVisibilityButtonRegionsIntent(true)
            }
            is ManageState -> {
                changeVisibilityForQrSearchAndButtonBackToMyRents(false, false)
                changeVisibilityButtonFilter(false)
                changeVisibilityButtonRegionsIntent(false)
            }
            else -> {
            }
        }
    }

    /**
     * Gets the profile from the use case's LiveData and republishes the name and phone pair. A
     * missing name becomes an empty string, while the phone stays nullable.
     */
    private val observerProfile = Observer<ProfileDataEntity?> { dataEntity ->
        if (dataEntity != null) {
            val nameContact = Pair(dataEntity.name.orEmpty(), dataEntity.phoneNumber)
            // The pair is posted only when it differs from the current value. For example, a
            // profile update that changes neither the name nor the phone posts nothing.
            if (profileNamePhoneLiveData.value != nameContact) {
                profileNamePhoneLiveData.postValue(nameContact)
            }
        }
        // Runs even for a null profile, so the manager then receives null supported vehicles.
        updateVehicleTypes(dataEntity)
    }

    // -1 means that no personal object is selected
    private val observerSelectedPersonalObjectId = Observer<Long?> { selectedObjectId ->
        if (selectedObjectId == null || selectedObjectId == -1L) {
            // Both null and -1 mean that nothing is selected, so only the station ticker is
            // stopped; the personal-objects ticker keeps running.
            stopTimerForObjectStationsUpdates()
        } else {
            // The id here is never -1, so the -1 check in changeActivePersonalObjectId does not
            // apply on this path.
            changeActivePersonalObjectId(selectedObjectId)
        }
    }

    /**
     * These properties are read once during construction and point at the manager's own LiveData,
     * so the screen observes the manager's data directly.
     */
    val currentRentStateLiveData = rentalObjectsManager.getCurrentRentStateLiveData()
    val mapRentFlowTypes = rentalObjectsManager.mapRentFlowTypes

    val personalObjectsLiveData = rentalObjectsManager.personalObjectsShowedLiveData
    val freeObjectsNewLiveData = rentalObjectsManager.freeObjectsShowedLiveData
    val commonGeofencesLiveData = rentalObjectsManager.geofencesShowedLiveData

    private val _mainRentScreenIntentsUiState = MutableStateFlow(MainRentScreenIntentsUiState())

    private val _mapScreenIntentsUiState = MutableStateFlow(MapScreenIntentsUiState())

    /**
     * Each field is non-null only while its ticker is active. The stop methods cancel the channel
     * and set it back to null.
     */
    private var tickerChannelForObjectsRequest: ReceiveChannel<Unit>? = null
    private var tickerChannelForObjectStationsRequest: ReceiveChannel<Unit>? = null

    /**
     * Read from the use case on every access, so it reflects the latest known location and can be
     * null.
     */
    val userLastLatLng: LatLngNew?
        get() = userLocationUseCase.getLastUserLocation()

    val mainRentScreenIntentsUiState: StateFlow<MainRentScreenIntentsUiState>
        get() = _mainRentScreenIntentsUiState

    val mapScreenIntentsUiState: StateFlow<MapScreenIntentsUiState>
        get() = _mapScreenIntentsUiState

    val isPaymentsWalletEnabled = useCase.isPaymentsWalletEnabled

    val isPaymentsDeeplinkStart = useCase.isPaymentsDeeplinkStart

    val isPushesDeeplinkStart = useCase.isPushesDeeplinkStart

    private fun updateVehicleTypes(profile: ProfileDataEntity?) {
        rentalObjectsManager.updateVehicleTypes(profile?.supportedVehicles)
    }

    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>> =
        useCase.getAllSubscriptionsSetupFlow()

    /**
     * Set on the first successful companies load. Nothing in this class resets it, so later
     * openFilterBottom calls reuse it without a new request.
     */
    private var companiesResponse: CompaniesResponse? = null
    private val _filterCompaniesResponseLiveData =
        MutableLiveData<NetworkResultNew<CompaniesResponse>>()
    val filterCompaniesResponseLiveData: MutableLiveData<NetworkResultNew<CompaniesResponse>>
        get() = _filterCompaniesResponseLiveData

    val stationsCommonListForMap = rentalObjectsManager.stationsShowedLiveData
    val stationsPersonalListForMap = rentalObjectsManager.objectStationsShowedLiveData
    val selectedObjectInfo = rentalObjectsManager.selectedObjectInfo
    val selectedObjectInfoForMap = rentalObjectsManager.selectedObjectInfoForMap
    val rentedObjectsInfoForMap = rentalObjectsManager.getRentedObjectsInfoForMap()

    private val _updateUserLocationIntent = SingleLiveEvent<Boolean>()
    val updateUserLocationIntent: SingleLiveEvent<Boolean>
        get() = _updateUserLocationIntent

    private val _changeVisibilityForRegionsBtnIntent = SingleLiveEvent<Boolean>()
    val changeVisibilityForRegionsBtnIntent: SingleLiveEvent<Boolean>
        get() = _changeVisibilityForRegionsBtnIntent

    private val _changeVisibilityForFilterBtnIntent = SingleLiveEvent<Boolean>()
    val changeVisibilityForFilterBtnIntent: SingleLiveEvent<Boolean>
        get() = _changeVisibilityForFilterBtnIntent

    /**
     * The retry callbacks are registered first, then the observers are attached, and only then is
     * the manager set to InitState. This hides the QR, back and regions buttons from the start.
     */
    init {
        // Failures stored under the keys "personal_objects" and "free_objects" both retry by
        // restarting the manager's update timers. The other keys used here, "geofences" and
        // "stations", have no callback in this map.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "personal_objects" to {
                    startTimerForUpdates()
                },
                "free_objects" to {
                    startTimerForUpdates()
                }
            )
        )
        initObservers()
        useCase.updateCurrentObjectRentFlowType(objectRentFlowType)
        updateCurrentRentState(InitState())
    }

    fun startTimerForUpdates() {
        rentalObjectsManager.startTimerForUpdates()
    }

    fun setDirectionRoute(googleDirectionRoute: GoogleDirectionRoute?) {
    }

    // Reloads personal objects once a minute after the initial delay (in minutes)
    private fun startTimerForPersonalObjectsUpdate(initialDelay: Long = 0L) {
        // Cancels any running ticker first, so that at most one reload loop works on personal
        // objects at a time.
        stopTimerForUpdates()

        // The stop call has just set the field to null, so this branch always runs and builds a
        // new ticker. For example, initialDelay 2 gives the first reload after 120000 ms and then
        // one every 60000 ms.
        if (tickerChannelForObjectsRequest == null) {
            tickerChannelForObjectsRequest = ticker(
                delayMillis = TimeUnit.MINUTES.toMillis(1),
                initialDelayMillis = TimeUnit.MINUTES.toMillis(initialDelay)
            )
        }

        launchAtViewModelScope {
            // The loop captures the channel that exists at launch time. Cancelling that channel
            // through stopTimerForUpdates ends the loop and its coroutine.
            tickerChannelForObjectsRequest?.let { tickerChannel ->
                for (event in tickerChannel) {
                    Timber.e("tickerChannel ${tickerChannelForObjectsRequest} = $event")
                    loadPersonalObjects()
                }
            }
        }
    }

    // Reloads stations of the selected personal object once a minute after the initial delay (in minutes)
    private fun startTimerForObjectStationsUpdate(initialDelay: Long = 0L) {
        // Works like the personal-objects ticker: cancelling first keeps a single loop for station
        // reloads, and the new channel always replaces a null field.
        stopTimerForObjectStationsUpdates()

        if (tickerChannelForObjectStationsRequest == null) {
            tickerChannelForObjectStationsRequest = ticker(
                delayMillis = TimeUnit.MINUTES.toMillis(1),
                initialDelayMillis = TimeUnit.MINUTES.toMillis(initialDelay)
            )
        }

        launchAtViewModelScope {
            tickerChannelForObjectStationsRequest?.let { tickerChannel ->
                for (event in tickerChannel) {
                    // The selected id is read again on every tick. While it is null the tick is
                    // skipped, and the ticker keeps running until it is stopped.
                    rentalObjectsManager.selectedPersonalObjectId?.let {
                        Timber.e("tickerChannel2 ${tickerChannelForObjectStationsRequest} = $event")
                        loadObjectStations(it)
                    }
                }
            }
        }
    }

    fun stopTimerForUpdates() {
        tickerChannelForObjectsRequest?.cancel()
        tickerChannelForObjectsRequest = null
    }

    fun stopTimerForObjectStationsUpdates() {
        tickerChannelForObjectStationsRequest?.cancel()
        tickerChannelForObjectStationsRequest = null
    }

    private fun loadFreeObjects() {
        launchAtViewModelScope {
            // The inner launch runs the job as a child of the view-model-scope coroutine and hands
            // it this view model.
            launch {
                loadFreeObjectsJob(this@MainBookingRentViewModel)
            }
        }
    }

    private fun loadPersonalObjects() {
        launchAtViewModelScope {
            launch {
                loadPersonalObjectsJob(this@MainBookingRentViewModel)
            }
        }
    }

    private fun loadObjectStations(objectId: Long) {
        launchAtViewModelScope {
            launch {
                loadObjectStationsJob(this@MainBookingRentViewModel, objectId)
            }
        }
    }

    fun isGoBackToObjectListButtonNeedShow(): Boolean {
        return rentalObjectsManager.isGoBackToObjectListButtonNeedShow()
    }

    fun handleGoToObjectsListButtonClick() {
        rentalObjectsManager.handleGoToObjectsListButtonClick()
    }

    private fun loadFilterCompanies() {
        // The dialog is cleared here only on failure. On success the filter open intent is
        // published instead.
        showProgressDialog()
        launchAtViewModelScope {
            // Runs the request on the IO dispatcher and suspends until it returns; the result is
            // then handled in the outer coroutine.
            val nrn = async(Dispatchers.IO) {
                loadFilterCompaniesDeferred()
            }.await()
            if (nrn.isSuccess) {
                // Caches the response so that later filter opens skip the network.
                companiesResponse = nrn.data
                startFilterOpenIntent(companiesResponse)
            } else {
                clearProgressDialog()
                // The failed result is posted to the screen unchanged.
                _filterCompaniesResponseLiveData.postValue(nrn)
            }
        }
    }

    private fun loadGeofences() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                loadGeofencesDeferred()
            }.await()
            if (nrn.isSuccess) {
                // Missing data is treated as no geofences, so the manager always receives a list.
                val geofences = nrn.data?.geofences ?: emptyList()
                rentalObjectsManager.handleGeofencesSuccessResponse(geofences)
            } else {
                // Failures are recorded under "geofences", a key that has no retry callback in
                // init.
                addNewRequestError(nrn.failure, "geofences")
            }
        }
    }

    private fun loadStations() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                loadStationsDeferred()
            }.await()
            if (nrn.isSuccess) {
                // Passes the data through even when it is null; the manager handles that case.
                rentalObjectsManager.handleStationsSuccessResponse(nrn.data)
            } else {
                addNewRequestError(nrn.failure, "stations")
            }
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

    fun onMarkerGeofenceClick(geofenceItem: GeofenceItem) {
        // Only geofences for which isGeoFenceHospital is true open the office sheet. Clicks on any
        // other geofence do nothing.
        if (geofenceItem.isGeoFenceHospital()) {
            showOfficeInfoBottomDialogFragment(geofenceItem)
        }
    }

    fun onMarkerStationClick(stationItem: StationItem) {
        rentalObjectsManager.onMarkerStationClick(stationItem)
    }

    fun showObjectFromCluster(
        objectsFreeCoords: ObjectsFreeCoords,
        clusterInfo: FreeMarker.FreeObjectsCluster
    ) {
        rentalObjectsManager.showObjectFromCluster(objectsFreeCoords, clusterInfo)
    }

    fun showObjectFromStation(
        objectsFreeCoords: ObjectsFreeCoords,
        stationId: Long
    ) {
        rentalObjectsManager.showObjectFromStation(objectsFreeCoords, stationId)
    }

    fun updateSelectedObjectWithObjectInfo(objectInfo: ObjectInfo?) {
        rentalObjectsManager.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    fun backToMyRents() {
        rentalObjectsManager.onBackToMyRentsClick()
    }

    fun changeActivePersonalObjectId(objectId: Long?) {
        // Maps the -1 "no selection" value to null, so the manager only ever receives a real id or
        // null.
        val correctedObjectId = if (objectId == -1L) {
            null
        } else {
            objectId
        }
        rentalObjectsManager.changeActivePersonalObjectId(correctedObjectId)
    }

    fun bottomSheetIsHidden() {
        onMapClick()
    }

    fun enableGoogleMapLocationWithCenterMap() {
        // The user-location intent is posted only while no object is shown on the map.
        val updateValue = selectedObjectInfoForMap.value == null
        if (updateValue) {
            _updateUserLocationIntent.postValue(true)
        }
    }

    fun clearUpdateUserLocationIntent() {
        _updateUserLocationIntent.call()
    }

    fun isCurrentStateFreeSelected(): Boolean {
        // True only in FreeState with isSelectedMode set; every other state gives false.
        return rentalObjectsManager.currentRentState.let { rentFlowState ->
            rentFlowState is FreeState && rentFlowState.isSelectedMode
        }
    }

    fun openDriverNavigation() {
        // The value is written only when the intent is not already true. clearOpenDriverIntent
        // resets it to false, so a later call can fire again.
        if (_mainRentScreenIntentsUiState.value.openDriverNavigationIntent != true) {
            _mainRentScreenIntentsUiState.update {
                it.copy(openDriverNavigationIntent = true)
            }
        }
    }

    fun clearOpenDriverIntent() {
        _mainRentScreenIntentsUiState.update { it.copy(openDriverNavigationIntent = false) }
    }

    private fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        // The same geofence is not published twice in a row. After
        // clearShowOfficeInfoBottomFragment sets the field to null, the same geofence can open the
        // sheet again.
        if (_mainRentScreenIntentsUiState.value.openOfficeInfoFragmentIntent != geofenceItem) {
            _mainRentScreenIntentsUiState.update {
                it.copy(openOfficeInfoFragmentIntent = geofenceItem)
            }
        }
    }

    fun clearShowOfficeInfoBottomFragment() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openOfficeInfoFragmentIntent = null)
        }
    }

    private fun showStationInfoBottomDialogFragment(stationItem: StationItem) {
        if (_mainRentScreenIntentsUiState.value.openStationInfoFragmentIntent != stationItem) {
            _mainRentScreenIntentsUiState.update {
                it.copy(openStationInfoFragmentIntent = stationItem)
            }
        }
    }

    fun clearShowStationInfoBottomDialogFragmentIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openStationInfoFragmentIntent = null)
        }
    }

    private fun showClusterItemsBottomDialogFragment(clusterInfo: FreeMarker.FreeObjectsCluster) {
        if (_mainRentScreenIntentsUiState.value.openClusterItemsFragmentIntent != clusterInfo) {
            _mainRentScreenIntentsUiState.update {
                it.copy(openClusterItemsFragmentIntent = clusterInfo)
            }
        }
    }

    fun clearShowClusterItemsBottomDialogIntent() {
        _mainRentScreenIntentsUiState.update {
            it.copy(openClusterItemsFragmentIntent = null)
        }
    }

    fun openQrFinderScanner() {
        if (_mainRentScreenIntentsUiState.value.openQrScannerIntent != true) {
            _mainRentScreenIntentsUiState.update { it.copy(openQrScannerIntent = true) }
        }
    }

    fun clearOpenQrFinderScannerIntent() {
        _mainRentScreenIntentsUiState.update { it.copy(openQrScannerIntent = false) }
    }

    fun openFilterBottom() {
        // Uses the cached companies when they exist; otherwise it loads them, and the intent is
        // published after a successful load.
        companiesResponse?.let {
            startFilterOpenIntent(it)
        } ?: run {
            loadFilterCompanies()
        }
    }

    private fun startFilterOpenIntent(companiesResponse: CompaniesResponse?) {
        // A null or unchanged response leaves the state as it is. For example, a second open with
        // the cached response does nothing until clearFilterOpenIntent resets the field to null.
        if (_mainRentScreenIntentsUiState.value.filterOpenIntentLiveData != companiesResponse) {
            _mainRentScreenIntentsUiState.update {
                it.copy(filterOpenIntentLiveData = companiesResponse)
            }
        }
    }

    fun clearFilterOpenIntent() {
        _mainRentScreenIntentsUiState.update { it.copy(filterOpenIntentLiveData = null) }
    }

    fun clearChangeVisibilityButtonBackToMyRents() {
        // Setting the field to null lets the next visibility change publish even when it repeats
        // the previous value.
        _mapScreenIntentsUiState.update { it.copy(changeVisibilityForBackToMyRentsIntent = null) }
    }

    private fun changeVisibilityForQrSearchAndButtonBackToMyRents(
        shouldVisibleQr: Boolean,
        shouldVisibleBack: Boolean
    ) {
        // Both fields are written together if either one differs. After a clear sets a field to
        // null, any true or false value counts as different and is published.
        if (_mapScreenIntentsUiState.value.changeVisibilityForScanByQrIntent != shouldVisibleQr || _mapScreenIntentsUiState.value.changeVisibilityForBackToMyRentsIntent != shouldVisibleBack) {
            _mapScreenIntentsUiState.update {
                it.copy(
                    changeVisibilityForBackToMyRentsIntent = shouldVisibleBack,
                    changeVisibilityForScanByQrIntent = shouldVisibleQr
                )
            }
        }
    }

    fun clearChangeVisibilityButtonSearchByQrIntent() {
        _mapScreenIntentsUiState.update {
            it.copy(changeVisibilityForScanByQrIntent = null)
        }
    }

    private fun changeVisibilityButtonRegionsIntent(shouldVisible: Boolean) {
        // Compares against the event's current value, so an unchanged visibility is not posted
        // again.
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

    private fun initObservers() {
        // These observers are not tied to a lifecycle, so clearObservers must remove them when the
        // view model is cleared.
        useCase.profile.observeForever(observerProfile)
        useCase.selectedObjectIdLiveData.observeForever(observerSelectedPersonalObjectId)
    }

    private fun clearObservers() {
        useCase.profile.removeObserver(observerProfile)
        useCase.selectedObjectIdLiveData.removeObserver(observerSelectedPersonalObjectId)
    }

    /**
     * Removes both forever observers and cancels both tickers before the base class clears. This
     * stops the reload loops and callbacks from outliving the view model.
     */
    override fun onCleared() {
        clearObservers()
        stopTimerForUpdates()
        stopTimerForObjectStationsUpdates()
        super.onCleared()
    }
}
