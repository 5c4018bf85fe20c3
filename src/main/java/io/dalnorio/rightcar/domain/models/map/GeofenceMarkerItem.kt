/*
 * Adapts a GeofenceItem to the SomeClusterItem contract for map clustering, placing it at the
 * position the geofence reports for its marker.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class GeofenceMarkerItem(
        private val geofenceItem: GeofenceItem
) : SomeClusterItem {

    val geofenceInfo: GeofenceItem
        get() = geofenceItem

    override fun getLocation(): LatLngNew = geofenceItem.getPositionOfMarker()

    /**
     * Title and snippet are always null for geofence markers.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun toString(): String {
        return "GeofenceMarkerItem(geofenceItem=$geofenceItem)"
    }

}
