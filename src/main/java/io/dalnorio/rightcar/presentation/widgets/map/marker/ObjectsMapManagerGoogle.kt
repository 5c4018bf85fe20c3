/*
 * Draws the selected object, its route and rented objects on a Google map and moves the camera to
 * them. Callers pass a SelectedObjectForMap, RentedObjectsForMap or RentedObjectForMap; a null
 * argument clears the matching markers, and a non-null one clears and redraws them. Markers and
 * the route polyline are held in fields so the next update can remove them from the map.
 * Selected-object state (mSelectedMarker, mPath) and rented-object state (mPersonalMarkers) are
 * tracked apart, though drawing rented objects also removes the selected marker and route.
 * Geofences of the object being shown are passed out through the updateObjectGeofences callback.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.RentedObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.getFreeObjectsClusterItemBitmap
import io.dalnorio.rightcar.utils.toLatLngGoogleGms
import io.dalnorio.rightcar.utils.map.ObjectsMapper.toObjectsFreeCoords

class ObjectsMapManagerGoogle(
    val context: Context,
    private val googleMap: GoogleMap,
    private val updateObjectGeofences: (objectGeofences: List<GeofenceItem>?) -> Unit
) {
    /**
     * Rented-object markers; a new list is made whenever this one is null or empty, and each draw
     * appends to it.
     */
    private var mPersonalMarkers: MutableCollection<Marker>? = null
    /**
     * Marker for the selected object; drawn only when the caller asks for it.
     */
    private var mSelectedMarker: Marker? = null
    /**
     * Route polyline for the selected object.
     */
    private var mPath: Polyline? = null
    private var myLocation: LatLngNew? = null

    /**
     * The camera goes straight to this point at zoom 16, without the downward offset used for
     * objects.
     */
    fun initMyLocation(latitude: Double, longitude: Double, isNeedCenterMap: Boolean = false) {
        myLocation = LatLngNew(latitude, longitude)
        if (isNeedCenterMap) {
            myLocation?.let {
                centerMapAtSelectedPosition(
                    coordinates = it,
                    zoom = 16f,
                    isCameraNeedToLower = false
                )
            }
        }
    }

    /**
     * Show markers and path
     */
    fun updateMapStateForSelectedObject(selectedObjectForMap: SelectedObjectForMap?, isSelectedMarkerNeedDraw: Boolean = false) {
        // Null removes only the selected marker and route; rented markers stay on the map.
        if (selectedObjectForMap == null) {
            clearMarkerForSelectedObject()
        } else {
            showMarkerForSelectedObject(
                selectedObjectForMap = selectedObjectForMap,
                isMarkerSelected = true,
                isSelectedMarkerNeedDraw = isSelectedMarkerNeedDraw
            )
        }
    }

    /**
     * Show rented markers for all markers
     */
    fun updateMapStateForRentedObjects(rentedObjectsForMap: RentedObjectsForMap?) {
        // Both branches clear first, so old rented markers never remain under the new set.
        if (rentedObjectsForMap == null) {
            clearMarkersForRentedObjects()
        } else {
            clearMarkersForRentedObjects()
            showMarkersForRentedObjects(rentedObjectsForMap)
        }
    }

    /**
     * Show personal for one marker
     */
    fun updateMapStateForRentedObject(rentedObjectForMap: RentedObjectForMap?) {
        if (rentedObjectForMap == null) {
            clearMarkersForRentedObjects()
        } else {
            clearMarkersForRentedObjects()
            showMarkersForRentedObject(rentedObjectForMap)
        }
    }

    private fun showMarkerForSelectedObject(
        selectedObjectForMap: SelectedObjectForMap,
        isMarkerSelected: Boolean = true,
        isSelectedMarkerNeedDraw: Boolean = false
    ) {
        // The old marker is removed and nulled so none is left behind if this call draws no new
        // one; mPath keeps its old reference until a new route replaces it.
        mSelectedMarker?.remove()
        mSelectedMarker = null
        mPath?.remove()

        // Geofences and the camera move happen only when free coordinates exist, and isSelected is
        // written to the value returned by copy().
        selectedObjectForMap.objectsFreeCoords?.copy()?.let { objectsFreeCoords ->
            updateObjectGeofences(selectedObjectForMap.objectGeofences)
            if (isSelectedMarkerNeedDraw) {
                objectsFreeCoords.isSelected = isMarkerSelected
                mSelectedMarker = googleMap.addMarker(
                    MarkerOptions()
                        .position(selectedObjectForMap.objectCoordinates.toLatLngGoogleGms())
                        .icon(getFreeObjectsClusterItemBitmap(context, objectsFreeCoords))
                )?.apply {
                    // A high zIndex keeps this marker drawn above the other markers.
                    zIndex = 99999f
                    tag = objectsFreeCoords
                }
            }

            // The current zoom is passed in, but because the lowered path is requested the camera
            // still goes to zoom 16.
            val zoom = googleMap.cameraPosition.zoom
            centerMapAtSelectedPosition(selectedObjectForMap.objectCoordinates, zoom, true)
        }

        // The route is handled apart from the block above, so a route can be drawn even when no
        // marker was added.
        selectedObjectForMap.objectDirectionRoute?.let { objectDirectionRoute ->
            val decodedPath = objectDirectionRoute.overview_polyline?.decodePath()?.toMutableList()
            // Duration text of the first leg, or null when there are no legs.
            val objectDuration = objectDirectionRoute.legs?.getOrNull(0)?.duration?.humanReadable

            decodedPath?.let { path ->
                if (path.isNotEmpty()) {
                    val polylineOptions = PolylineOptions()

                    for (cord in path) {
                        polylineOptions.add(LatLng(cord.latitude, cord.longitude))
                    }

                    polylineOptions
                        .color(ContextCompat.getColor(context, R.color.path_direction_color))
                        .width(context.resources.getDimension(R.dimen.direction_path_width))
                    mPath = googleMap.addPolyline(polylineOptions)

                    // The duration appears in the info window only when a marker exists and a
                    // non-empty path was drawn.
                    mSelectedMarker?.apply {
                        title = objectDuration
                        snippet = objectDuration
                        showInfoWindow()
                    }
                }
            }
        }
    }

    private fun showMarkersForRentedObjects(rentedObjectsForMap: RentedObjectsForMap) {
        val rentedObjectsList: List<ObjectInfo>? = rentedObjectsForMap.rentedObjectsList
        val selectedObjectId: Long = rentedObjectsForMap.selectedObjectId

        // Drawing rented objects removes the selected object's marker and route first.
        clearMarkerForSelectedObject()

        rentedObjectsList?.let { allObjects ->
            val selectedObject = allObjects.firstOrNull { it.id == selectedObjectId }

            selectedObject?.let {
                updateObjectGeofences(selectedObject.geofences)

                if (mPersonalMarkers.isNullOrEmpty()) {
                    mPersonalMarkers = mutableListOf()
                }

                for (objectItem in allObjects) {
                    // Only objects equal to the selected one get the flag, and it is cleared on
                    // all the others.
                    objectItem.selected = objectItem == selectedObject

                    val objectsFreeCoords = objectItem.toObjectsFreeCoords()
                    objectsFreeCoords.isSelected = objectItem.selected
                    val marker = googleMap.addMarker(
                        MarkerOptions()
                            .position(LatLng(objectItem.lat, objectItem.lon))
                            .icon(getFreeObjectsClusterItemBitmap(context, objectsFreeCoords))
                    )?.apply {
                        zIndex = 99999f
                        // The tag holds the ObjectInfo itself, unlike the selected-object marker,
                        // which stores the free-coordinates value.
                        tag = objectItem
                    }

                    marker?.let { mPersonalMarkers?.add(it) }
                }

                // The camera centres on the selected object, not on the whole set of markers.
                centerMapAtSelectedPosition(
                    coordinates = it.location,
                    isCameraNeedToLower = true
                )
            }
        }
    }

    private fun showMarkersForRentedObject(rentedObjectForMap: RentedObjectForMap) {
        clearMarkerForSelectedObject()
        rentedObjectForMap.rentedObject?.let { rentedObject ->
            updateObjectGeofences(rentedObject.geofences)

            if (mPersonalMarkers.isNullOrEmpty()) {
                mPersonalMarkers = mutableListOf()
            }

            // This sets the flag on the caller's object itself.
            rentedObject.selected = true

            val objectsFreeCoords = rentedObject.toObjectsFreeCoords()
            objectsFreeCoords.isSelected = rentedObject.selected
            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(rentedObject.lat, rentedObject.lon))
                    .icon(getFreeObjectsClusterItemBitmap(context, objectsFreeCoords))
            )?.apply {
                zIndex = 99999f
                tag = rentedObject
            }

            marker?.let { mPersonalMarkers?.add(it) }

            centerMapAtSelectedPosition(
                coordinates = rentedObject.location,
                isCameraNeedToLower = true
            )
        }
    }

    private fun centerMapAtSelectedPosition(
        coordinates: LatLngNew,
        zoom: Float = 16f,
        isCameraNeedToLower: Boolean = false
    ) {
        // For example, a latitude of 55.750 puts the camera centre at 55.748 with zoom 16 and no
        // bearing or tilt, so the object shows above the screen centre. The zoom argument is
        // ignored on this path.
        if (isCameraNeedToLower) {
            val correctedCameraCoordinates =
                LatLngNew(latitude = coordinates.latitude - 0.002, longitude = coordinates.longitude)
            val cameraPosition =
                CameraPosition(correctedCameraCoordinates.toLatLngGoogleGms(), 16f, 0f, 0f)
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    coordinates.toLatLngGoogleGms(),
                    zoom
                )
            )
        }
    }

    /**
     * Removes the route, the selected marker and every rented marker from the map; the fields keep
     * their references.
     */
    private fun cleanAllMarkersAndPath() {
        mPath?.remove()
        mSelectedMarker?.remove()
        if (!mPersonalMarkers.isNullOrEmpty()) {
            mPersonalMarkers?.forEach { it.remove() }
        }
    }

    private fun clearMarkerForSelectedObject() {
        mPath?.remove()
        mSelectedMarker?.remove()
    }

    /**
     * Markers are removed from the map, but the collection keeps them, and the next draw adds to
     * it.
     */
    private fun clearMarkersForRentedObjects() {
        if (!mPersonalMarkers.isNullOrEmpty()) {
            mPersonalMarkers?.forEach { it.remove() }
        }
    }
}
