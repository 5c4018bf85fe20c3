/*
 * Adapts a Google Maps `GoogleMap` to the app's `SomeMap` abstraction. It covers UI and camera
 * setup, three clustering managers for free objects, stations and geofences, two helper managers
 * for objects and geofence shapes, shape-click listeners and a camera-idle zoom check.
 * `setClusterManagers` must run before the update methods: every manager field starts null, and
 * until then those methods do nothing through their safe calls. The objects manager sends object
 * geofences back through `updateCommonGeofences` into the geofences manager.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import io.dalnorio.rightcar.R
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
import io.dalnorio.rightcar.presentation.widgets.map.marker.FreeObjectsMarkersRendererGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.GeofencesClusterRendererGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.GeofencesMapManagerGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.MarkerImpl
import io.dalnorio.rightcar.presentation.widgets.map.marker.ObjectsMapManagerGoogle
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItemImpl
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarker
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarkerOptions
import io.dalnorio.rightcar.presentation.widgets.map.marker.StationsClusterRendererGoogle
import io.dalnorio.rightcar.utils.geo.GeoMapUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.setMapStyle
import io.dalnorio.rightcar.utils.toLatLngGoogleGms
import io.dalnorio.rightcar.utils.toLatLngNew
import io.dalnorio.rightcar.utils.updateFreeObjectsInCluster

class SomeMapImpl(private val googleMap: GoogleMap) : SomeMap() {

    /**
     * Starts at 0, below the threshold of 14, so the first camera idle at zoom 14 or higher
     * triggers a redraw. It changes only when the threshold is crossed, not on every zoom change.
     */
    private var lastKnownMapZoom: Float = 0f

    /**
     * Null until `setClusterManagers` builds them, so every delegating method below is a no-op
     * before that call.
     */
    private var objectsManager: ObjectsMapManagerGoogle? = null
    private var geofencesManager: GeofencesMapManagerGoogle? = null

    /**
     * All three cluster managers are created in `setClusterManagers` on one shared
     * `MarkerManager`, and stay null before it.
     */
    private var freeObjectsClusterManager: ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>? = null
    private var stationsClusterManager: ClusterManager<SomeClusterItemImpl<StationMarkerItem>>? = null
    private var geofencesClusterManager: ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>? = null

    /**
     * A null flag leaves that map setting as it is. The camera moves only when `initMapCenter` is
     * non-null, and then uses `initZoom`.
     */
    override fun setUiSettings(
        context: Context,
        isMapToolbarEnabled: Boolean?,
        isCompassEnabled: Boolean?,
        isRotateGesturesEnabled: Boolean?,
        isMyLocationButtonEnabled: Boolean?,
        isZoomControlsEnabled: Boolean?,
        initZoom: Float,
        initMapCenter: LatLngNew?,
        minZoomPreference: Float,
    ) {
        googleMap.uiSettings.apply {
            isMapToolbarEnabled?.let { this.isMapToolbarEnabled = it }

            isCompassEnabled?.let { this.isCompassEnabled = it }

            isRotateGesturesEnabled?.let { this.isRotateGesturesEnabled = it }

            isMyLocationButtonEnabled?.let { this.isMyLocationButtonEnabled = it }

            isZoomControlsEnabled?.let { this.isZoomControlsEnabled = it }

            setAllGesturesEnabled(true)
        }
        googleMap.apply {
            setMapStyle(context)
            setMinZoomPreference(minZoomPreference)

            initMapCenter?.let {
                val cameraUpdate = SomeCameraUpdate(
                    location = it,
                    zoom = initZoom
                )

                // Qualified so the call reaches this class's `moveCamera`, which converts the
                // `SomeCameraUpdate`. If that conversion yields null, nothing moves.
                this@SomeMapImpl.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Call once the map is ready. It builds the cluster managers first, because
     * `GeofencesMapManagerGoogle` takes the geofences cluster manager and would otherwise get
     * null. It then installs the shape-click and camera-idle listeners.
     */
    override fun setClusterManagers(
        context: Context,
        maxDistanceBetweenClusteredItems: Int,
        objectsFreeOnClusterItemClickCallback: ((FreeMarkerItem) -> Boolean)?,
        geofencesOnClusterItemClickCallback: ((GeofenceMarkerItem) -> Boolean)?,
        stationsOnClusterItemClickCallback: ((StationMarkerItem) -> Boolean)?,
        geofenceOnShapeClickCallback: (title: String, subTitle: String) -> Unit
    ) {
        // One `MarkerManager` is shared, so the markers of all three cluster managers are held by
        // a single manager on this map.
        val markerManager = MarkerManager(googleMap)

        freeObjectsClusterManager = ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>(context, googleMap, markerManager).apply {
            // Only the free-objects manager gets a custom clustering distance; stations and
            // geofences keep the algorithm's own setting.
            algorithm?.setMaxDistanceBetweenClusteredItems(maxDistanceBetweenClusteredItems)

            renderer = FreeObjectsMarkersRendererGoogle(context, googleMap, this)

            if (objectsFreeOnClusterItemClickCallback != null) {
                setOnClusterItemClickListener {
                    objectsFreeOnClusterItemClickCallback.invoke(it.someClusterItem)
                    // Returning false leaves the click unconsumed, so the map's default
                    // marker-click behaviour still runs after the callback.
                    false
                }
            }
        }

        stationsClusterManager = ClusterManager<SomeClusterItemImpl<StationMarkerItem>>(context, googleMap, markerManager).apply {
            renderer = StationsClusterRendererGoogle(context, googleMap, this)

            if (stationsOnClusterItemClickCallback != null) {
                setOnClusterItemClickListener {
                    stationsOnClusterItemClickCallback.invoke(it.someClusterItem)
                    false
                }
            }
        }

        geofencesClusterManager = ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>(context, googleMap, markerManager).apply {
            renderer = GeofencesClusterRendererGoogle(context, googleMap, this)

            if (geofencesOnClusterItemClickCallback != null) {
                setOnClusterItemClickListener {
                    geofencesOnClusterItemClickCallback.invoke(it.someClusterItem)
                    false
                }
            }
        }

        // Object geofences reported by the objects manager are forwarded with
        // `isItObjectGeofences` = true; a null list stays null.
        objectsManager = ObjectsMapManagerGoogle(context, googleMap, updateObjectGeofences = {
            updateCommonGeofences(it?.toMutableList(), true)
        })
        geofencesManager = GeofencesMapManagerGoogle(googleMap, geofencesClusterManager)

        googleMap.apply {
            // Circle, polyline and polygon clicks are handled the same way. Only shapes tagged
            // with a `GeofenceItem` react, and nothing is reported when `getWindowInfoTexts`
            // returns null. The rental track polyline is tagged with `TrackInfo`, so clicks on it
            // are ignored.
            setOnCircleClickListener { circle ->
                val markerTag = circle.tag
                if (markerTag is GeofenceItem) {
                    val geofenceInfo = markerTag.getWindowInfoTexts() ?: return@setOnCircleClickListener
                    geofenceOnShapeClickCallback(geofenceInfo.first, geofenceInfo.second)
                }
            }
            setOnPolylineClickListener { polyline ->
                val markerTag = polyline.tag
                if (markerTag is GeofenceItem) {
                    val geofenceInfo = markerTag.getWindowInfoTexts() ?: return@setOnPolylineClickListener
                    geofenceOnShapeClickCallback(geofenceInfo.first, geofenceInfo.second)
                }
            }
            setOnPolygonClickListener { polygon ->
                val markerTag = polygon.tag
                if (markerTag is GeofenceItem) {
                    val geofenceInfo = markerTag.getWindowInfoTexts() ?: return@setOnPolygonClickListener
                    geofenceOnShapeClickCallback(geofenceInfo.first, geofenceInfo.second)
                }
            }

            // Example: last 13.5, idle at 15 stores 15 and redraws. Idle at 16 does nothing and
            // keeps 15. Idle at 12 stores 12 and redraws. Idle at 13 matches no branch, so nothing
            // happens and 12 is kept.
            setOnCameraIdleListener {
                val currentCameraPosZoom = googleMap.getCameraPosition().zoom

                // Перерисовываем свободные объекты только при пересечении порога зума 14
                when {
                    lastKnownMapZoom >= 14f && currentCameraPosZoom >= 14f -> Unit
                    lastKnownMapZoom >= 14f && currentCameraPosZoom < 14f -> {
                        lastKnownMapZoom = currentCameraPosZoom
                        redrawFreeObjects()
                    }
                    lastKnownMapZoom < 14f && currentCameraPosZoom >= 14f -> {
                        lastKnownMapZoom = currentCameraPosZoom
                        redrawFreeObjects()
                    }
                }
            }
        }
    }

    /**
     * Reads and writes the map's own flag directly. Setting it to true needs location permission,
     * or the map throws a `SecurityException`.
     */
    override var isMyLocationEnabled: Boolean
        get() = googleMap.isMyLocationEnabled
        set(value) {
            googleMap.isMyLocationEnabled = value
        }

    /**
     * Animated counterpart of `moveCamera`; a null conversion result is silently skipped.
     */
    override fun animateCamera(someCameraUpdate: SomeCameraUpdate) {
        someCameraUpdate.toCameraUpdate()?.also { cameraUpdate ->
            googleMap.animateCamera(cameraUpdate)
        }
    }

    override fun moveCamera(someCameraUpdate: SomeCameraUpdate) {
        someCameraUpdate.toCameraUpdate()?.also { cameraUpdate ->
            googleMap.moveCamera(cameraUpdate)
        }
    }

    override fun getCurrentZoom(): Float {
        return googleMap.cameraPosition.zoom
    }

    /**
     * Exact float comparison, so only a zoom equal to `maxZoomLevel` counts as the maximum.
     */
    override fun isCurrentZoomMax(): Boolean {
        return getCurrentZoom() == googleMap.maxZoomLevel
    }

    /**
     * The map keeps a single click listener, so each call replaces the previous one. Clicked
     * points arrive converted to `LatLngNew`.
     */
    override fun setOnMapClickListener(function: (LatLngNew) -> Unit) {
        googleMap.setOnMapClickListener {
            function(it.toLatLngNew())
        }
    }

    /**
     * Only position and icon are carried over from `SomeMarkerOptions`; a null icon bitmap falls
     * back to the default marker. The result is returned wrapped in `MarkerImpl`.
     */
    override fun addMarker(markerOptions: SomeMarkerOptions): SomeMarker {
        val marker = googleMap.addMarker(markerOptions.run {
            val iconDescriptor = icon?.let { BitmapDescriptorFactory.fromBitmap(it) } ?: BitmapDescriptorFactory.defaultMarker()

            MarkerOptions()
                .position(LatLng(position.latitude, position.longitude))
                .icon(iconDescriptor)
        })

        return MarkerImpl(marker = marker)
    }

    /**
     * Does nothing when the track has no encoded polyline. Otherwise it decodes the string into
     * points and draws a 4px line in the icons colour, tagged with the `TrackInfo`.
     */
    override fun addRentalPolylineGeofence(context: Context, trackInfo: TrackInfo) {
        trackInfo.polyline?.let { polylineString ->
            val polyline = GeoMapUtils.convertToMapPoints(polylineString)
                .map { it?.toLatLngGoogleGms() }
                .toTypedArray()

            val polylineOptions = PolylineOptions()
                .add(*polyline)
                .width(4F)
                .color(MaterialResourceUtils.getColorFromResource(context, R.color.color_icons))

            googleMap.addPolyline(polylineOptions).also {
                it.tag = trackInfo
            }
        }
    }

    /**
     * Delegates to the cluster-manager extension; a no-op until `setClusterManagers` has run.
     */
    override fun updateFreeObjectsInCluster(freeMarkers: List<FreeMarker>) {
        freeObjectsClusterManager?.also { clusterManager ->
            clusterManager.updateFreeObjectsInCluster(freeMarkers)
        }
    }

    override fun updateParkingMapZonesVisible(isVisible: Boolean) {
        geofencesManager?.updateParkingMapZonesVisible(isVisible = isVisible)
    }

    /**
     * A non-empty list replaces every station item, while a null or empty list just clears them.
     * `cluster()` then re-renders in both cases, so removed stations disappear from the map.
     */
    override fun updateStationMarkers(newStationsList: List<StationItem>?) {
        if (newStationsList?.isNotEmpty() == true) {
            stationsClusterManager?.apply {
                clearItems()
                addItems(newStationsList.map {
                    SomeClusterItemImpl(
                        StationMarkerItem(it)
                    )
                })
            }
        } else {
            stationsClusterManager?.clearItems()
        }

        stationsClusterManager?.also { it.cluster() }
    }

    /**
     * Passes straight to the geofences manager; the objects manager also reaches this method for
     * object geofences.
     */
    override fun updateCommonGeofences(newGeofencesList: List<GeofenceItem>?, isItObjectGeofences: Boolean) {
        geofencesManager?.updateCommonGeofences(newGeofencesList = newGeofencesList, isItObjectGeofences = isItObjectGeofences)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap.setPadding(left, top, right, bottom)
    }

    /**
     * Delegated to the objects manager, which decides whether to recenter based on
     * `isNeedCenterMap`.
     */
    override fun initMyLocation(latitude: Double, longitude: Double, isNeedCenterMap: Boolean) {
        objectsManager?.initMyLocation(latitude, longitude, isNeedCenterMap)
    }

    override fun updateMapStateForSelectedObject(selectedObjectForMap: SelectedObjectForMap?, isSelectedMarkerNeedDraw: Boolean) {
        objectsManager?.updateMapStateForSelectedObject(
            selectedObjectForMap = selectedObjectForMap,
            isSelectedMarkerNeedDraw = isSelectedMarkerNeedDraw
        )
    }

    override fun updateMapStateForRentedObject(rentedObjectForMap: RentedObjectForMap) {
        objectsManager?.updateMapStateForRentedObject(rentedObjectForMap = rentedObjectForMap)
    }

    override fun updateMapStateForRentedObjects(rentedObjectsInfo: RentedObjectsForMap?) {
        objectsManager?.updateMapStateForRentedObjects(rentedObjectsForMap = rentedObjectsInfo)
    }

    /**
     * Rebuilds the free-object list from the items the clustering algorithm already holds, so no
     * fresh data is needed. The force flag is passed because the list is the same one already in
     * the cluster.
     */
    private fun redrawFreeObjects() {
        freeObjectsClusterManager?.also { clusterManager ->
            val clusterItems = clusterManager.algorithm.items
            val freeItems = clusterItems.map { it.someClusterItem.freeMarkerInfo }

            clusterManager.updateFreeObjectsInCluster(freeItems, isUpdateForce = true)
        }
    }
}
