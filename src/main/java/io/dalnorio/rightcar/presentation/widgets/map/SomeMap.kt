/*
 * Abstract map surface that screens drive without naming a concrete map engine. Subclasses add
 * markers, move or animate the camera through SomeCameraUpdate, and apply UI settings and padding.
 * They also redraw clusters, stations, geofences, parking zones and rental tracks from domain
 * models. Cluster managers receive item-click callbacks for three marker kinds plus a geofence
 * shape callback. The companion constants label why the camera moved.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import android.content.Context
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.RentedObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.domain.models.map.StationMarkerItem
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarker
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarkerOptions

abstract class SomeMap {
    abstract var isMyLocationEnabled: Boolean
    abstract fun addMarker(markerOptions: SomeMarkerOptions): SomeMarker
    abstract fun moveCamera(someCameraUpdate: SomeCameraUpdate)
    abstract fun animateCamera(someCameraUpdate: SomeCameraUpdate)
    abstract fun initMyLocation(latitude: Double, longitude: Double, isNeedCenterMap: Boolean)
    abstract fun getCurrentZoom(): Float
    abstract fun isCurrentZoomMax(): Boolean
    /**
     * The nullable flags default to null, so what an unset flag means rests with the subclass. A
     * call passing only context still gets initZoom 16 and minZoomPreference 2.7.
     */
    abstract fun setUiSettings(
        context: Context,
        isMapToolbarEnabled: Boolean? = null,
        isCompassEnabled: Boolean? = null,
        isRotateGesturesEnabled: Boolean? = null,
        isMyLocationButtonEnabled: Boolean? = null,
        isZoomControlsEnabled: Boolean? = null,
        initZoom: Float = 16f,
        initMapCenter: LatLngNew? = null,
        minZoomPreference: Float = 2.7f)

    abstract fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
    abstract fun setOnMapClickListener(listener: (LatLngNew) -> Unit)

    /**
     * maxDistanceBetweenClusteredItems defaults to 0 and every item-click callback defaults to
     * null, so any of them may be left out. The Boolean each item callback returns goes back to
     * the implementation. geofenceOnShapeClickCallback has no default and takes two strings.
     */
    abstract fun setClusterManagers(
        context: Context,
        maxDistanceBetweenClusteredItems: Int = 0,
        objectsFreeOnClusterItemClickCallback: ((FreeMarkerItem) -> Boolean)? = null,
        geofencesOnClusterItemClickCallback: ((GeofenceMarkerItem) -> Boolean)? = null,
        stationsOnClusterItemClickCallback: ((StationMarkerItem) -> Boolean)? = null,
        geofenceOnShapeClickCallback: (String, String) -> Unit
    )

    abstract fun updateMapStateForRentedObject(rentedObjectForMap: RentedObjectForMap)
    abstract fun updateMapStateForRentedObjects(rentedObjectsInfo: RentedObjectsForMap?)
    abstract fun updateMapStateForSelectedObject(
        selectedObjectForMap: SelectedObjectForMap?,
        isSelectedMarkerNeedDraw: Boolean
    )

    abstract fun updateFreeObjectsInCluster(freeMarkers: List<FreeMarker>)
    abstract fun updateStationMarkers(newStationsList: List<StationItem>?)
    abstract fun updateParkingMapZonesVisible(isVisible: Boolean)
    /**
     * newGeofencesList, like newStationsList above, accepts null as well as an empty list.
     * isItObjectGeofences defaults to false, so a plain call treats the list as common geofences.
     */
    abstract fun updateCommonGeofences(newGeofencesList: List<GeofenceItem>?, isItObjectGeofences: Boolean = false)
    abstract fun addRentalPolylineGeofence(context:Context, trackInfo: TrackInfo)

    companion object {
        // Reasons for a camera move
        const val REASON_GESTURE = 1
        const val REASON_API_ANIMATION = 2
        const val REASON_DEVELOPER_ANIMATION = 3
    }
}
