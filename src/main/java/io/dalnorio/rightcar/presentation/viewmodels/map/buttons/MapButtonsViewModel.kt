/*
 * Backs the map's car filter, kick filter, region and parking-zone buttons. Construction seeds
 * each button's state from MapButtonsSettingsUseCase, and the view model then follows the use
 * case's LiveData through observers it registers with observeForever and removes in onCleared.
 * Visibility and title changes come from the view through the public update methods, and
 * activation changes come from those observers; every one of these updates is ignored unless the
 * button's isEnabled is true. Loading and switching regions run the use case call on
 * Dispatchers.IO between showProgressDialog and clearProgressDialog, and report the results
 * through one-shot SingleLiveEvent streams that the view consumes and then clears.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.buttons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.MapGeofencePointsState
import io.dalnorio.rightcar.domain.models.inner.MapRegionStateButton
import io.dalnorio.rightcar.domain.models.inner.MapStateButton
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.region.Regions
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * rentFlowType decides which filter button is seeded and which one updateFilterStateVisibility
 * acts on.
 */
class MapButtonsViewModel(
    private val rentFlowType: ObjectRentFlowType,
    internal val useCase: MapButtonsSettingsUseCase
) : BaseViewModel() {

    /**
     * The observers are kept as fields so that clearObservers can pass the very same instances to
     * removeObserver.
     */
    private val observerRegionName = Observer<String> { newRegionName ->
        updateRegionStateTitle(newRegionName)
    }
    private val observerFilterCarSharingActivated = Observer<Boolean> { isActivated ->
        updateFilterStateActivated(ObjectRentFlowType.CarSharing(), isActivated)
    }
    private val observerFilterKickSharingActivated = Observer<Boolean> { isActivated ->
        updateFilterStateActivated(ObjectRentFlowType.KickSharing(), isActivated)
    }

    /**
     * Only the filter matching rentFlowType is ever given a value. The other stays null, and
     * because null fails the isEnabled check, every update to it is ignored.
     */
    private val _filterCarMapState = MutableLiveData<MapStateButton>()
    private val _filterKickMapState = MutableLiveData<MapStateButton>()
    private val _regionMapState = MutableLiveData<MapRegionStateButton>()
    /**
     * postValue delivers on the main thread later, so value can still hold the old state. This
     * field keeps the last posted region state. For example, if updateRegionStateVisibility(true)
     * and then updateRegionStateTitle("X") run before delivery, the second call copies the visible
     * state and posts visible with title "X".
     */
    private var pendingRegionMapState: MapRegionStateButton? = null

    val filterCarMapState: MutableLiveData<MapStateButton> get() = _filterCarMapState
    val filterKickMapState: MutableLiveData<MapStateButton> get() = _filterKickMapState
    val regionMapState: MutableLiveData<MapRegionStateButton> get() = _regionMapState

    /**
     * This is passed straight through from the use case; updateParkingZonesState changes it
     * through the use case.
     */
    val parkingZonesMapState: Flow<MapGeofencePointsState> = useCase.parkingZonesMapState

    private val _regionsErrorRequestSingleData = SingleLiveEvent<NetworkResultNew<Regions?>>()
    private val _changeRegionErrorRequestSingleData =
        SingleLiveEvent<NetworkResultNew<Message?>>()
    private val _openRegionsSelectorDialogIntent = SingleLiveEvent<Pair<List<Region>, String>>()
    private val _reloadObjectsAfterChangeRegionEvent = SingleLiveEvent<Boolean>()

    val regionsErrorRequestSingleData: SingleLiveEvent<NetworkResultNew<Regions?>>
        get() = _regionsErrorRequestSingleData
    val changeRegionErrorRequestSingleData: SingleLiveEvent<NetworkResultNew<Message?>>
        get() = _changeRegionErrorRequestSingleData
    val openRegionsSelectorDialogIntent: SingleLiveEvent<Pair<List<Region>, String>>
        get() = _openRegionsSelectorDialogIntent
    val reloadObjectsAfterChangeRegionEvent: SingleLiveEvent<Boolean>
        get() = _reloadObjectsAfterChangeRegionEvent

    init {
        Timber.e("MapButtonsViewModel init")
        initButtonsInfo()
        initObservers()
    }

    /**
     * Maps the flow type to its LiveData; Undefined has none and returns. A copy is posted only
     * when the flag really changes, so observers are not re-notified with equal state.
     */
    private fun updateFilterStateActivated(selectedRentFlowType: ObjectRentFlowType, isActivated: Boolean) {
        val liveDataFilterState = when (selectedRentFlowType) {
            is ObjectRentFlowType.CarSharing -> _filterCarMapState
            is ObjectRentFlowType.KickSharing -> _filterKickMapState
            is ObjectRentFlowType.Undefined -> null
        } ?: return

        if (liveDataFilterState.value?.isEnabled != true) return

        if (liveDataFilterState.value?.isActivated != isActivated) {
            liveDataFilterState.postValue(
                liveDataFilterState.value?.copy(isActivated = isActivated)
            )
        }
    }

    /**
     * Acts on the filter for this view model's own rentFlowType, not on a caller-chosen one.
     */
    fun updateFilterStateVisibility(isVisible: Boolean) {
        val liveDataFilterState = when (rentFlowType) {
            is ObjectRentFlowType.CarSharing -> _filterCarMapState
            is ObjectRentFlowType.KickSharing -> _filterKickMapState
            is ObjectRentFlowType.Undefined -> null
        } ?: return

        if (liveDataFilterState.value?.isEnabled != true) return

        if (liveDataFilterState.value?.isVisible != isVisible) {
            liveDataFilterState.postValue(
                liveDataFilterState.value?.copy(isVisible = isVisible)
            )
        }
    }

    fun updateRegionStateVisibility(isVisible: Boolean) {
        // The pending state is read first, so changes not yet delivered are not overwritten.
        val state = pendingRegionMapState ?: _regionMapState.value
        if (state?.isEnabled != true) return

        if (state.isVisible() != isVisible) {
            pendingRegionMapState = state.copy(isVisible = isVisible)
            _regionMapState.postValue(
                pendingRegionMapState
            )
        }
    }

    fun updateRegionStateTitle(titleRegion: String?) {
        val state = pendingRegionMapState ?: _regionMapState.value
        if (state?.isEnabled != true) return

        if (state.titleRegion != titleRegion) {
            // A null title is stored as the empty string, the same default initButtonsInfo uses.
            pendingRegionMapState = state.copy(titleRegion = titleRegion ?: "")
            _regionMapState.postValue(
                pendingRegionMapState
            )
        }
    }

    /**
     * Runs in the view model scope; the new state reaches observers through parkingZonesMapState.
     */
    fun updateParkingZonesState(isActivated: Boolean) {
        launchAtViewModelScope {
            useCase.updateParkingZonesState(isActivated)
        }
    }

    /**
     * A failure posts the response to the error stream. A success posts the regions paired with
     * the current region code, for the selector dialog. In both cases clearProgressDialog runs
     * afterwards.
     */
    fun loadRegions() {
        launchAtViewModelScope {
            showProgressDialog()

            launch {
                val response = async(Dispatchers.IO) {
                    useCase.loadRegions()
                }.await()

                if (!response.isSuccess) {
                    // A response equal to the one the event already holds is not posted again.
                    if (_regionsErrorRequestSingleData.value != response) {
                        _regionsErrorRequestSingleData.postValue(response)
                    }
                } else {
                    // If data or regions is null, a success posts nothing, and only the progress
                    // dialog is cleared.
                    response.data?.regions?.let { regions ->
                        val currentRegionCode = useCase.getCurrentRegionCode().orEmpty()
                        val newData = Pair(regions, currentRegionCode)

                        if (_openRegionsSelectorDialogIntent.value != newData) {
                            _openRegionsSelectorDialogIntent.postValue(
                                newData
                            )
                        }
                    }
                }

                clearProgressDialog()
            }
        }
    }

    /**
     * A success raises the reload event so the view refetches map objects for the new region; a
     * failure goes to its own error stream.
     */
    fun changeRegion(region: Region) {
        launchAtViewModelScope {
            showProgressDialog()

            launch {
                val response = async(Dispatchers.IO) {
                    useCase.changeRegion(region)
                }.await()

                if (!response.isSuccess) {
                    if (_changeRegionErrorRequestSingleData.value != response) {
                        _changeRegionErrorRequestSingleData.postValue(response)
                    }
                } else {
                    // true is posted only while the event does not already hold true.
                    if (_reloadObjectsAfterChangeRegionEvent.value != true) {
                        _reloadObjectsAfterChangeRegionEvent.postValue(true)
                    }
                }

                clearProgressDialog()
            }
        }
    }

    /**
     * Invokes call() on the event. The post guards in loadRegions and changeRegion compare against
     * the event's current value, so whatever call() leaves there decides whether an identical
     * result can be posted again.
     */
    fun clearRegionsErrorRequestSingleData() {
        _regionsErrorRequestSingleData.call()
    }

    fun clearChangeRegionErrorRequestSingleData() {
        _changeRegionErrorRequestSingleData.call()
    }

    fun clearRegionsSelectorDialogIntent() {
        _openRegionsSelectorDialogIntent.call()
    }

    fun clearReloadObjectsAfterChangeRegionEvent() {
        _reloadObjectsAfterChangeRegionEvent.call()
    }

    /**
     * Buttons start hidden. Activation comes from the use case's current flag, and false is used
     * when that flag is unset.
     */
    private fun initButtonsInfo() {
        when (rentFlowType) {
            is ObjectRentFlowType.CarSharing -> {
                _filterCarMapState.postValue(
                    MapStateButton(
                        isEnabled = useCase.isMapFiltersButtonAllowed,
                        isVisible = false,
                        isActivated = useCase.filterCarSharingIsActivated.value ?: false
                    )
                )
            }
            is ObjectRentFlowType.KickSharing -> {
                _filterKickMapState.postValue(
                    MapStateButton(
                        isEnabled = useCase.isMapFiltersButtonAllowed,
                        isVisible = false,
                        isActivated = useCase.filterKickSharingIsActivated.value ?: false
                    )
                )
            }
            is ObjectRentFlowType.Undefined -> {
                // do nothing
            }
        }

        // The region button is seeded for every rent flow type, Undefined included.
        _regionMapState.postValue(
            MapRegionStateButton(
                isEnabled = useCase.isMapRegionsButtonAllowed,
                isVisible = false,
                titleRegion = useCase.currentRegionNameLiveData.value ?: ""
            )
        )
    }

    /**
     * observeForever is not tied to any lifecycle, so these observers stay active until
     * clearObservers removes them.
     */
    private fun initObservers() {
        useCase.currentRegionNameLiveData.observeForever(observerRegionName)
        useCase.filterCarSharingIsActivated.observeForever(observerFilterCarSharingActivated)
        useCase.filterKickSharingIsActivated.observeForever(observerFilterKickSharingActivated)
    }

    private fun clearObservers() {
        useCase.currentRegionNameLiveData.removeObserver(observerRegionName)
        useCase.filterCarSharingIsActivated.removeObserver(observerFilterCarSharingActivated)
        useCase.filterKickSharingIsActivated.removeObserver(observerFilterKickSharingActivated)
    }

    /**
     * The observers are removed before super.onCleared, so the use case no longer holds references
     * to this view model once it is cleared.
     */
    override fun onCleared() {
        clearObservers()
        super.onCleared()
    }
}
