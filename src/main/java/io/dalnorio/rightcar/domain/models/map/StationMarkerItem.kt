/*
 * Adapts a StationItem to SomeClusterItem so stations can be clustered on the map at the position
 * each station reports.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class StationMarkerItem(
        private val stationItem: StationItem
) : SomeClusterItem {

    val stationInfo: StationItem
        get() = stationItem

    override fun getLocation(): LatLngNew = stationItem.getPositionOfStation()

    /**
     * Title and snippet are always null, and toString names only the wrapped station.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun toString(): String {
        return "StationMarkerItem(stationItem=$stationItem)"
    }


}
