/*
 * Wraps a FreeMarker so it can be clustered on the map as a SomeClusterItem, with its position
 * taken from the marker itself.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class FreeMarkerItem(
        private val freeMarker: FreeMarker
) : SomeClusterItem {

    val freeMarkerInfo: FreeMarker
        get() = freeMarker

    override fun getLocation(): LatLngNew = freeMarker.getMarkerPosition()

    /**
     * No title or snippet is supplied, so both return null.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun toString(): String {
        return "FreeMarkerItem(freeMarker=$freeMarker)"
    }

}
