/*
 * Helpers around Google Maps: a location request, conversion between the app's LatLngNew and the
 * GMS LatLng, loading a raw JSON map style, drawing geofences and rental tracks as polylines,
 * polygons or circles, syncing free-object markers in a cluster manager, and an info window
 * adapter. Each geofence drawer reads the shape's points through GeoMapUtils.convertToMapPoints
 * and converts them to GMS LatLng. It derives colors from the geofence's hex color string and
 * stores the source item in the shape's tag, so map click listeners can recover it.
 */
package io.dalnorio.rightcar.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItemImpl
import io.dalnorio.rightcar.presentation.widgets.map.toFreeMarkerItem
import io.dalnorio.rightcar.utils.geo.GeoMapUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Balanced-power priority with a 10-second interval: TimeUnit turns 10 seconds into 10000 ms.
 */
fun createLocationRequest(): LocationRequest {
    return LocationRequest.Builder(
        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        TimeUnit.SECONDS.toMillis(10)
    ).build()
}

fun LatLngNew.toLatLngGoogleGms(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

fun LatLng.toLatLngNew(): LatLngNew {
    return LatLngNew(this.latitude, this.longitude)
}

/**
 * A style failure is reported to Crashlytics as non-fatal and never thrown, so the map still shows
 * with its default look.
 */
fun GoogleMap.setMapStyle(context: Context, jsonResourceId: Int = R.raw.map_style_json) {
    try {
        // Customize the styling of the base map using a JSON object defined in a raw resource file.
        val success = setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context, jsonResourceId
            )
        )

        // setMapStyle returns false when the JSON loads but cannot be parsed as a style.
        if (!success) {
            CrashlyticsUtils.sendThrowableNonFatal("Style parsing failed.")
        }
    } catch (e: Resources.NotFoundException) {
        CrashlyticsUtils.sendThrowableNonFatal(e)
    }
}

fun GoogleMap.addPolylineGeofence(geofence: GeofenceItem): Polyline? {
    // Nothing is drawn and null is returned when the geofence has no shape or no points.
    val points = geofence.shape?.points ?: return null

    val mapPoints = GeoMapUtils.convertToMapPoints(points)
    val latLngs = mapPoints
        .map { it?.toLatLngGoogleGms() }
        .toTypedArray()

    // Expects color as "#RRGGBB". Dropping the '#' and prefixing "33" gives an ARGB color with
    // alpha 0x33 (51 of 255, about 20% opacity), so "#FF0000" becomes "#33FF0000". A null color
    // throws here.
    val colorHexDigits = (geofence.color!!).substring(1)
    val fillColor = Color.parseColor("#33$colorHexDigits")

    // The line itself is drawn in the translucent color, not the opaque one.
    val polylineOptions = PolylineOptions()
        .add(*latLngs)
        .color(fillColor)
        .clickable(geofence.getWindowInfoTexts() != null)

    val polyline = addPolyline(polylineOptions)
    // The tag lets click handlers map a tapped polyline back to its GeofenceItem.
    polyline.tag = geofence
    return polyline
}

fun GoogleMap.addRentalPolylineGeofence(
    context: Context,
    trackInfo: TrackInfo
): Polyline? {
    // A track without polyline data draws nothing and returns null.
    val points = trackInfo.polyline ?: return null

    val mapPoints = GeoMapUtils.convertToMapPoints(points)
    val latLngs = mapPoints
        .map { it?.toLatLngGoogleGms() }
        .toTypedArray()

    // Fixed 4 px width, colored from the color_icons resource and not from the data.
    val polylineOptions = PolylineOptions()
        .add(*latLngs)
        .width(4f)
        .color(
            MaterialResourceUtils.getColorFromResource(
                context,
                R.color.color_icons
            )
        )

    val polyline = addPolyline(polylineOptions)
    polyline.tag = trackInfo
    return polyline
}

fun GoogleMap.addPolygonGeofence(geofence: GeofenceItem): Polygon? {
    val points = geofence.shape?.points ?: return null

    val mapPoints = GeoMapUtils.convertToMapPoints(points)
    val latLngs = mapPoints
        .map { it?.toLatLngGoogleGms() }
        .toTypedArray()

    val colorHexDigits = (geofence.color!!).substring(1)
    val fillColor = Color.parseColor("#33$colorHexDigits")
    // The outline uses the opaque color and the fill uses the translucent variant built above.
    val color = Color.parseColor(geofence.color)

    val polygonOptions = PolygonOptions()
        .add(*latLngs)
        .strokeColor(color)
        .strokeWidth(7f)
        .clickable(geofence.getWindowInfoTexts() != null)

    // Only fill-style geofences are filled; any other style shows the outline alone.
    if (geofence.isStyleFill()) {
        polygonOptions.fillColor(fillColor)
    }

    // Forbidden geofences get a dashed outline that repeats a 20 px dash and an 8 px gap.
    if (geofence.isGeofenceForbiddenType()) {
        polygonOptions.strokePattern(
            listOf(
                Dash(20f),
                Gap(8f)
            )
        )
    }

    val polygon = addPolygon(polygonOptions)
    polygon.tag = geofence
    return polygon
}

fun GoogleMap.addCirclesGeofence(geofence: GeofenceItem): Circle? {
    val centerPoint = geofence.shape?.centerPoint ?: return null
    // The radius is nullable because of the safe call. A zero radius yields no circle.
    val radius = geofence.shape?.getRadius()

    if (radius == 0.0) {
        return null
    }

    val circleOptions = CircleOptions()
        .center(centerPoint.toLatLngGoogleGms())
        .radius(radius!!)
        .clickable(geofence.getWindowInfoTexts() != null)

    val color = geofence.color
    // Unlike the polygon case, a null color is tolerated: no stroke or fill color is set, so the
    // circle uses the library defaults.
    if (color != null) {
        val colorHexDigits = color.substring(1)
        val fillColor = Color.parseColor("#33$colorHexDigits")
        circleOptions.strokeColor(Color.parseColor(color))

        if (geofence.isStyleFill()) {
            circleOptions.fillColor(fillColor)
        }
    }

    if (geofence.isGeofenceForbiddenType()) {
        circleOptions.strokePattern(
            listOf(
                Dash(20f),
                Gap(8f)
            )
        )
    }

    val circle = addCircle(circleOptions)
    circle.tag = geofence
    return circle
}

/**
 * Brings the cluster manager's items in line with updatedMarkersList. Force mode rebuilds
 * everything. Otherwise only the differences are removed or added, followed by one recluster.
 */
fun ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>.updateFreeObjectsInCluster(
    updatedMarkersList: List<FreeMarker>,
    isUpdateForce: Boolean = false,
) {
    // Items currently held by the clustering algorithm, or an empty list when no algorithm is set.
    val items = algorithm?.items ?: emptyList()
    val newMarkObjects = updatedMarkersList.map { SomeClusterItemImpl(it.toFreeMarkerItem()) }

    if (isUpdateForce) {
        clearItems()
        cluster()

        // The re-add runs 10 ms later on the main thread, in a new scope tied to no lifecycle. It
        // happens after this function has returned, and its own cluster() call stands in for the
        // final one below.
        CoroutineScope(Dispatchers.Main).launch {
            delay(10)
            addItems(newMarkObjects)
            cluster()
        }
        return
    } else {

        if (items.isEmpty() && newMarkObjects.isEmpty()) {
            // Empty (Ничего не делаем)
            return
        } else if (items.isEmpty()) {
            // Push items to empty cluster
            addItems(newMarkObjects)
        } else if (newMarkObjects.isEmpty()) {
            // Clear items from cluster
            clearItems()
        } else { // Сравнение кластеров
            // The diff relies on SomeClusterItemImpl equality. For items {A, B} and new {B, C}, A
            // is removed, C is added and B is left untouched. Each contains() check is a linear
            // scan.
            val removeObjects = mutableListOf<SomeClusterItemImpl<FreeMarkerItem>>()
            val addObjects = mutableListOf<SomeClusterItemImpl<FreeMarkerItem>>()

            items.forEach { someClusterItem ->
                if (!newMarkObjects.contains(someClusterItem)) {
                    removeObjects.add(someClusterItem)
                }
            }

            newMarkObjects.forEach { someClusterItem ->
                if (!items.contains(someClusterItem)) {
                    addObjects.add(someClusterItem)
                }
            }

            if (removeObjects.isNotEmpty()) {
                removeObjects.forEach(::removeItem)
            }

            if (addObjects.isNotEmpty()) {
                addObjects.forEach(::addItem)
            }
        }
    }

    // Reached from every non-force branch except the one where both lists are empty.
    cluster() // refresh all object in cluster after all edit
}

fun Fragment.createInfoWindowAdapter(): GoogleMap.InfoWindowAdapter {
    return object : GoogleMap.InfoWindowAdapter {
        /**
         * Returning null here makes the map use its default window frame and call getInfoContents
         * for the body.
         */
        override fun getInfoWindow(marker: Marker): View? = null

        override fun getInfoContents(marker: Marker): View? {
            val title = marker.title

            // A marker with no title gets the default info contents.
            if (title.isNullOrEmpty()) {
                return null
            }

            // Requires the fragment to be attached with an Activity as its context, because the
            // layout is inflated through that Activity.
            val view = (context as Activity).layoutInflater
                .inflate(R.layout.marker_duration_label, null)

            val titleUi = view.findViewById<View>(R.id.duration)
            // If the duration view is not a TextView, the layout is still returned without the
            // title.
            if (titleUi is TextView) {
                titleUi.text = title
            }

            return view
        }
    }
}
