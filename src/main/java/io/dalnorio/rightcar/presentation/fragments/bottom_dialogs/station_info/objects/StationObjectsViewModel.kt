/*
 * Builds the screen state for a station's objects panel once, when the view model is created, from
 * the station data passed to the constructor, and exposes it as a read-only StateFlow. When the
 * station reports free slots, the object list is empty. Otherwise each station object is given the
 * station's coordinates, converted and sorted. A separate one-shot event carries the same station
 * data when the station info dialog should open.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects

import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.Comparators
import io.dalnorio.rightcar.utils.map.ObjectsMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class StationObjectsViewModel(private val stationInnerCommonData: StationInnerCommonData) : BaseViewModel() {
    data class ScreenUiState(
        val stationItem: StationItem? = null,
        val freeObjectsCount: Int? = null,
        val freeSlotsCount: Int? = null,
        val stationObjectsList: List<ObjectsFreeCoords>? = null
    )

    private val _screenUiState = MutableStateFlow(ScreenUiState())
    val screenUiState: StateFlow<ScreenUiState> = _screenUiState

    private val _stationInfoDialogShow = SingleLiveEvent<StationInnerCommonData>()
    val stationInfoDialogShow: SingleLiveEvent<StationInnerCommonData> = _stationInfoDialogShow

    init {
        initShowedData(stationInnerCommonData)
    }

    private fun initShowedData(stationInnerCommonData: StationInnerCommonData) {
        val stationItem = stationInnerCommonData.getStationItem()
        _screenUiState.update {
            val freeObjectsCount = stationItem.objectsCount
            val freeSlotsCount = stationItem.freeSlots
            // A non-null freeSlots gives an empty list. With freeSlots null, the list is null when
            // the objects data or its items are null.
            val stationObjectsList = if (stationItem.freeSlots != null) {
                emptyList()
            } else {
                stationInnerCommonData.getStationObjectsData()?.items?.map {
                    // Writes the station's coordinates into each source item before mapping, so
                    // every converted entry carries the station position; this changes the item
                    // objects held inside stationInnerCommonData.
                    it.lat = stationItem.lat.toString()
                    it.lon = stationItem.lon.toString()
                    with(ObjectsMapper) { it.toObjectsFreeCoords() }
                }?.sortedWith(Comparators.objectInfoEnergyComparator)
            }
            // Fields not set here keep nothing from before, since all four are replaced together.
            it.copy(
                stationItem = stationItem,
                freeObjectsCount = freeObjectsCount,
                freeSlotsCount = freeSlotsCount,
                stationObjectsList = stationObjectsList
            )
        }
    }

    fun clearStationInfoDialogShowEvent() {
        _stationInfoDialogShow.call()
    }

    fun handleOpenStationInfo() {
        // Compares against the event's current value with equals and skips the post when they
        // match, so equal data is not posted a second time while it is still held.
        if (_stationInfoDialogShow.value != stationInnerCommonData) _stationInfoDialogShow.postValue(stationInnerCommonData)
    }
}
