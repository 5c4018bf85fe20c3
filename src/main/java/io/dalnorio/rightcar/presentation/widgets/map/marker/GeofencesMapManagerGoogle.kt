/*
 * Keeps the map's geofences in step with lists pushed in from outside. Drawn shapes (circles,
 * polygons and polylines) are held in mGeofenceShapesList, while marker-type geofences go through
 * the clustering manager. updateCommonGeofences diffs the incoming list against mGeofenceList and
 * updates that list. It then removes the shapes of dropped geofences, draws shapes for added ones
 * and rebuilds the marker items. updateParkingMapZonesVisible only toggles marker-type geofences;
 * drawn shapes stay on the map. A null map or cluster manager turns the matching drawing calls
 * into no-ops.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.clustering.ClusterManager
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.extensions.compareTwoGeofencesList
import io.dalnorio.rightcar.presentation.widgets.map.toGeofenceMapItem
import io.dalnorio.rightcar.utils.addCirclesGeofence
import io.dalnorio.rightcar.utils.addPolygonGeofence
import io.dalnorio.rightcar.utils.addPolylineGeofence

class GeofencesMapManagerGoogle(
    private val googleMap: GoogleMap?,
    private val clusterManager: ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>?,
) {
    private var mGeofenceList: MutableList<GeofenceItem>? = mutableListOf()
    private var mGeofenceShapesList: MutableList<Any>? = mutableListOf()
    /**
     * Gates only the marker-type geofences in updateGeoFencesMarkers. It starts as true, so
     * markers show before any toggle.
     */
    private var isParkingMapZonesVisible = true

    fun updateParkingMapZonesVisible(isVisible: Boolean) {
        // Passing the same value again does nothing, so repeated calls do not clear and re-add the
        // cluster items.
        if (isVisible != isParkingMapZonesVisible) {
            isParkingMapZonesVisible = isVisible
            updateGeoFencesMarkers()
        }
    }

    fun updateCommonGeofences(newGeofencesList: List<GeofenceItem>?, isItObjectGeofences: Boolean = false) {

        // Stamps the flag on the caller's own items before diffing. This lets
        // compareTwoGeofencesList and deleteObjectGeoFences tell which set each geofence came
        // from.
        if (!newGeofencesList.isNullOrEmpty()) newGeofencesList.forEach { item ->
            item.isItObjectGeofence = isItObjectGeofences
        }

        // The returned pair holds the added geofences first and the removed ones second. Either
        // may be null or empty.
        val result = compareTwoGeofencesList(
            oldGeofencesList = mGeofenceList,
            newGeofencesList = newGeofencesList,
            isItObjectsGeofences = isItObjectGeofences
        )

        val addedGeoFencesList = result.first
        val removedGeoFencesList = result.second

        if (!addedGeoFencesList.isNullOrEmpty())
            addedGeoFencesList.forEach { newGeofence ->
                mGeofenceList?.add(newGeofence)
            }
        if (!removedGeoFencesList.isNullOrEmpty())
            removedGeoFencesList.forEach { deleteGeofence ->
                mGeofenceList?.remove(deleteGeofence)
            }

        // Shapes are removed before new ones are drawn, so the removal filter only scans shapes
        // that existed before this update.
        deleteCommonGeoFencesElements(removedGeoFencesList = removedGeoFencesList)
        addCommonGeoFencesElements(addedGeoFencesList = addedGeoFencesList?.toMutableList())
        updateGeoFencesMarkers()
    }

    private fun deleteCommonGeoFencesElements(removedGeoFencesList: List<GeofenceItem>?) {
        if (!removedGeoFencesList.isNullOrEmpty()) {
            // A shape is matched when its tag equals a removed GeofenceItem, so drawn shapes must
            // carry their geofence as tag to be found here.
            if (!mGeofenceShapesList.isNullOrEmpty()) {
                // Shapes tagged with a removed geofence, or without any tag
                val mapItems = mGeofenceShapesList!!.filter {
                    when (it) {
                        is Polyline -> it.tag
                        is Polygon -> it.tag
                        is Circle -> it.tag
                        is Marker -> it.tag
                        else -> null
                    }.let { tag ->
                        tag == null || removedGeoFencesList.contains(tag)
                    }
                }

                if (mapItems.isNotEmpty()) {
                    if (!mGeofenceShapesList.isNullOrEmpty())
                        // Only polylines, polygons and circles are taken off the map here; other
                        // objects in the list are left on the map.
                        mGeofenceShapesList!!.forEach { item ->
                            when (item) {
                                is Polyline -> {
                                    if (removedGeoFencesList.contains(item.tag)) item.remove()
                                }
                                is Polygon -> {
                                    if (removedGeoFencesList.contains(item.tag)) item.remove()
                                }
                                is Circle -> {
                                    if (removedGeoFencesList.contains(item.tag)) item.remove()
                                }
                            }
                        }

                    // Rebuilds the list, keeping only the shapes that are not in mapItems.
                    mGeofenceShapesList = mGeofenceShapesList.let { geoList ->
                        val list = mutableListOf<Any>()
                        geoList?.forEach {
                            if (!mapItems.contains(it)) list.add(it)
                        }
                        return@let list
                    }.toMutableList()
                }
            }
        }
    }

    private fun addCommonGeoFencesElements(addedGeoFencesList: List<GeofenceItem>?) {
        if (!addedGeoFencesList.isNullOrEmpty()) addedGeoFencesList.forEach {
            addGeofenceToCommonShapesList(it)
        }
    }

    private fun addGeofenceToCommonShapesList(geofence: GeofenceItem) {
        // shapeType picks the drawing helper, and "polygon" and "rectangle" share one. A null
        // shapeType or any string not listed draws nothing. A helper result is kept only when it
        // is non-null, so when googleMap is null nothing is added.
        when (geofence.shapeType) {
            "circle" -> {
                val circle = googleMap?.addCirclesGeofence(geofence)
                if (circle != null) mGeofenceShapesList?.add(circle)
            }
            "polygon", "rectangle" -> {
                val poly = googleMap?.addPolygonGeofence(geofence)
                if (poly != null) mGeofenceShapesList?.add(poly)
            }
            "polyline" -> {
                val polyLine = googleMap?.addPolylineGeofence(geofence)
                if (polyLine != null) mGeofenceShapesList?.add(polyLine)
            }
            "marker" -> {
                // Ничего не делаем, это точно маркеры, их нужно вызывать отдельно.
            }
            null -> {}
        }
    }

    fun deleteObjectGeoFences() {
        // Selects the geofences that updateCommonGeofences stamped as object geofences, then
        // removes their shapes from the map.
        val geoFences = mGeofenceList?.filter { fence -> fence.isItObjectGeofence }
        if (geoFences != null) {
            deleteCommonGeoFencesElements(removedGeoFencesList = geoFences)
            geoFences.isEmpty()
        }
    }

    private fun updateGeoFencesMarkers() {
        // Example: with three geofences where one isMarker and zones are visible, the manager is
        // cleared and given that one item. If zones are hidden, it is only cleared.
        val toggleFences = mGeofenceList?.filter { fence -> fence.isMarker() }
        if (isParkingMapZonesVisible && !toggleFences.isNullOrEmpty()) {
            clusterManager?.clearItems()
            clusterManager?.addItems(toggleFences.map { SomeClusterItemImpl(it.toGeofenceMapItem()) })
        } else clusterManager?.clearItems()
        // cluster() asks the manager to recompute and redraw now that its item set has changed.
        clusterManager?.cluster()
    }
}
