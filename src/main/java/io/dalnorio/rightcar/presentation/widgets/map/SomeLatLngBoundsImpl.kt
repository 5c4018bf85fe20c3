package io.dalnorio.rightcar.presentation.widgets.map

import com.google.android.gms.maps.model.LatLngBounds
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.toLatLngGoogleGms
import io.dalnorio.rightcar.utils.toLatLngNew

/**
 * SomeLatLngBounds computed with Google's LatLngBounds.
 */
class SomeLatLngBoundsImpl(
    southwest: LatLngNew? = null,
    northeast: LatLngNew? = null
) : SomeLatLngBounds(southwest, northeast) {

    /**
     * The smallest bounds holding every location. An empty list gives bounds with neither corner.
     */
    override fun forLocations(locations: List<LatLngNew>): SomeLatLngBounds {
        if (locations.isEmpty()) return SomeLatLngBoundsImpl()

        val builder = LatLngBounds.builder()
        locations.forEach { builder.include(it.toLatLngGoogleGms()) }
        val bounds = builder.build()

        return SomeLatLngBoundsImpl(bounds.southwest.toLatLngNew(), bounds.northeast.toLatLngNew())
    }

    /**
     * Without both corners the center is a default LatLngNew.
     */
    override fun getCenter(): LatLngNew {
        val southwest = southwest ?: return LatLngNew()
        val northeast = northeast ?: return LatLngNew()

        return LatLngBounds(southwest.toLatLngGoogleGms(), northeast.toLatLngGoogleGms()).center.toLatLngNew()
    }
}
