package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

/**
 * Cluster item that wraps a StationItem. Its location is positionOfStation, and title and snippet
 * are always null.
 */
data class StationMarkerItem(
        private val stationItem: StationItem
) : SomeClusterItem {

    val stationInfo: StationItem
        get() = stationItem

    override val location: LatLngNew
        get() = stationItem.positionOfStation

    override val title: Nothing?
        get() = null

    override val snippet: Nothing?
        get() = null

    override fun toString(): String {
        return "StationMarkerItem(stationItem=$stationItem)"
    }


}
