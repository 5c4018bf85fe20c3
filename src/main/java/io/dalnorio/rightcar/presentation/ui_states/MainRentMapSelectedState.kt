/*
 * Holds the rent map's current selection: a free-objects cluster, a station, or a selected object
 * together with its map form. The two object values are mirrored into LiveData for observers,
 * while the cluster and the station are plain fields read through getters. Selecting a cluster or
 * a station clears the other and the object selection. updateSelectedObjectInfo, however, sets the
 * object, station and cluster together without clearing anything. Equality and hashing use only
 * the four constructor fields.
 */
package io.dalnorio.rightcar.presentation.ui_states

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker.FreeObjectsCluster
import io.dalnorio.rightcar.domain.models.stations.StationItem

data class MainRentMapSelectedState(
    private var selectedCluster: FreeObjectsCluster? = null,
    private var selectedStationItem: StationItem? = null,
    private var selectedObject: SelectedObject? = null,
    private var selectedObjectForMap: SelectedObjectForMap? = null
) {

    val selectedObjectLiveData = MutableLiveData<SelectedObject>()
    val selectedObjectForMapLiveData = MutableLiveData<SelectedObjectForMap>()

    fun updateSelectedObjectInfo(
        selectedObject: SelectedObject,
        selectedObjectForMap: SelectedObjectForMap,
        selectedStationItem: StationItem? = null,
        selectedClusterItem: FreeObjectsCluster? = null
    ) {
        // Comparing against the LiveData's current value skips posting an equal selection again.
        // postValue delivers later on the main thread, so a post still pending is not seen here
        // and an equal value may be posted twice.
        if (selectedObject != selectedObjectLiveData.value) {
            selectedObjectLiveData.postValue(selectedObject)
        }
        if (selectedObjectForMap != selectedObjectForMapLiveData.value) {
            selectedObjectForMapLiveData.postValue(selectedObjectForMap)
        }
        this.selectedObject = selectedObject
        this.selectedObjectForMap = selectedObjectForMap

        // Both are overwritten with the arguments, so a call that omits them also drops any
        // earlier cluster or station.
        selectedCluster = selectedClusterItem
        this.selectedStationItem = selectedStationItem
    }

    /**
     * Leaves cluster and station untouched. Null is posted only if observers hold a value or a
     * selection may still be pending delivery.
     */
    private fun clearSelectedObjectInfo() {
        if (selectedObject != null || selectedObjectLiveData.value != null) {
            selectedObjectLiveData.postValue(null)
        }
        if (selectedObjectForMap != null || selectedObjectForMapLiveData.value != null) {
            selectedObjectForMapLiveData.postValue(null)
        }
        selectedObject = null
        selectedObjectForMap = null
    }

    fun getSelectedCluster(): FreeObjectsCluster? = selectedCluster

    fun getSelectedObject(): SelectedObject? = selectedObject

    fun getSelectedStationItem(): StationItem? = selectedStationItem

    /**
     * Clearing the object selection first posts null to both LiveData observers before the cluster
     * is stored.
     */
    fun setSelectedCluster(clusterInfo: FreeObjectsCluster) {
        clearSelectedObjectInfo()
        clearSelectedStationItem()
        selectedCluster = clusterInfo
    }

    /**
     * A null station is accepted, which here clears the station, the cluster and the object
     * selection at once.
     */
    fun setSelectedStationItem(stationItem: StationItem?) {
        selectedStationItem = stationItem
        clearSelectedCluster()
        clearSelectedObjectInfo()
    }

    fun clearAllSelectedItems() {
        clearSelectedObjectInfo()
        clearSelectedCluster()
        clearSelectedStationItem()
    }


    private fun clearSelectedCluster() {
        selectedCluster = null
    }

    fun clearSelectedStationItem() {
        selectedStationItem = null
    }

    /**
     * The two LiveData holders are ignored, so states with the same four selections are equal
     * whatever their observers currently hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MainRentMapSelectedState) return false

        if (selectedCluster != other.selectedCluster) return false
        if (selectedStationItem != other.selectedStationItem) return false
        if (selectedObject != other.selectedObject) return false
        if (selectedObjectForMap != other.selectedObjectForMap) return false

        return true
    }

    /**
     * Combines the same four fields with a multiplier of 31, counting null as 0, so that equal
     * states hash alike.
     */
    override fun hashCode(): Int {
        var result = selectedCluster?.hashCode() ?: 0
        result = 31 * result + (selectedStationItem?.hashCode() ?: 0)
        result = 31 * result + (selectedObject?.hashCode() ?: 0)
        result = 31 * result + (selectedObjectForMap?.hashCode() ?: 0)
        return result
    }

    fun isSelectedObjectInfoNull(): Boolean = selectedObject == null

    /**
     * True for a held cluster or station, whether or not an object is also selected.
     */
    fun isGoBackToObjectListButtonNeedShow(): Boolean {
        return selectedCluster != null || selectedStationItem != null
    }

    /**
     * Only selectedObject is checked for the object side; selectedObjectForMap alone does not
     * count.
     */
    fun isSelectedMode(): Boolean {
        return selectedCluster != null || selectedStationItem != null || selectedObject != null
    }

}
