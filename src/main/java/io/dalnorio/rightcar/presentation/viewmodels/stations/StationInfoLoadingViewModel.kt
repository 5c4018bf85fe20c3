/*
 * Fetches a selected station's objects and then its photos, and combines them into one
 * StationInnerCommonData that is posted as a one-shot event to open the full-info sheet.
 * setupSelectedStationItem must be called first. loadStationObjectsData stores a partial result in
 * tempStationInfoData; loadStationPhotosData then adds the photos, posts the result and clears the
 * temporary value. Both loaders show the progress dialog, and on failure they hide it and report
 * the error under a key registered in init.
 */
package io.dalnorio.rightcar.presentation.viewmodels.stations

import io.dalnorio.rightcar.data.repositories.StationsRepository
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class StationInfoLoadingViewModel(
    private val stationsRepository: StationsRepository
) : BaseViewModel() {

    private var selectedStationItem: StationItem? = null

    init {
        // Maps each error key to its loader, so the error manager holds a reference to the request
        // that failed; the same strings are passed to addNewRequestError below.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "station_objects"
                        to
                        ::loadStationObjectsData,
                "station_photos"
                        to
                        ::loadStationPhotosData
            )
        )
    }

    fun loadStationObjectsData() {
        // Does nothing until setupSelectedStationItem has set a station.
        selectedStationItem?.let { stationItem ->
            launchAtViewModelScope {
                showProgressDialog()
                val deferredStationObjectsData = async(Dispatchers.IO) {
                    stationsRepository.getStationObjects(stationItem.id)
                }
                // Runs while the request is already in flight, so the progress dialog stays up for
                // at least about 2000 ms even when the response comes back sooner.
                delay(2000)
                deferredStationObjectsData.await().run {
                    if (this.isSuccess) {
                        // Builds the combined result only while the sheet event holds no value;
                        // the photos are requested only in that case.
                        if (_openStationFullInfoBottomFragment.value == null) {
                            tempStationInfoData = StationInnerCommonData(
                                stationItem, this.data, null
                            )
                            loadStationPhotosData()
                        }
                    } else {
                        clearProgressDialog()
                        addNewRequestError(failure, "station_objects")
                    }
                }
            }
        }
    }

    private fun loadStationPhotosData() {
        selectedStationItem?.let { stationItem ->
            launchAtViewModelScope {
                showProgressDialog()
                val deferredStationPhotosData = async(Dispatchers.IO) {
                    stationsRepository.getStationPhotos(stationItem.id)
                }
                deferredStationPhotosData.await().run {
                    if (this.isSuccess) {
                        // A null photo list becomes empty, so the sheet always receives a list;
                        // this step does nothing if tempStationInfoData is null.
                        tempStationInfoData?.updateStationPhotos(this.data?.items
                            ?: emptyList())
                        if (_openStationFullInfoBottomFragment.value != tempStationInfoData) {
                            _openStationFullInfoBottomFragment.postValue(tempStationInfoData)
                            tempStationInfoData = null
                        }
                        clearProgressDialog()
                    } else {
                        clearProgressDialog()
                        addNewRequestError(failure, "station_photos")
                    }
                }
            }
        }
    }

    private val _openStationFullInfoBottomFragment = SingleLiveEvent<StationInnerCommonData>()
    val openStationFullInfoBottomFragment: SingleLiveEvent<StationInnerCommonData>
        get() {
            return _openStationFullInfoBottomFragment
        }

    fun clearOpenStationFullInfoBottomFragmentEvent() {
        _openStationFullInfoBottomFragment.call()
    }

    /**
     * Carries the objects result from the first request to the photos request; it is null between
     * loads and after a successful post.
     */
    private var tempStationInfoData: StationInnerCommonData? = null

    fun setupSelectedStationItem(stationItem: StationItem?) {
        this.selectedStationItem = stationItem
    }

}
