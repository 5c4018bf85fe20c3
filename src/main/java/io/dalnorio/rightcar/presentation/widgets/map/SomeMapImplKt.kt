/*
 * Converts the app's camera and bounds types into Google Maps ones. A zoom-based position takes
 * priority over bounds.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.toLatLngGoogleGms

/**
 * Both corners are required; a null corner throws `NullPointerException`.
 */
fun SomeLatLngBounds.toLatLngBounds(): LatLngBounds {
    val southwest = this.southwest!!.toLatLngGoogleGms()
    val northeast = this.northeast!!.toLatLngGoogleGms()

    return LatLngBounds(southwest, northeast)
}

/**
 * With a zoom set, bounds are ignored and the camera centres on `location`, or on a default
 * `LatLngNew` when `location` is null. Without a zoom, bounds need width, height and padding.
 * Example: zoom null and padding null gives null, and callers skip the move.
 */
fun SomeCameraUpdate.toCameraUpdate(): CameraUpdate? {
    zoom?.also { zoom ->
        val latLng = location?.toLatLngGoogleGms() ?: LatLngNew().toLatLngGoogleGms()

        return CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom))
    }
        ?: return bounds?.run {
            val width = width
            val height = height
            val padding = padding

            if (width == null || height == null || padding == null) return null

            return CameraUpdateFactory.newLatLngBounds(
                toLatLngBounds(),
                width.toInt(),
                height.toInt(),
                padding.toInt()
            )
        }
    return null
}
