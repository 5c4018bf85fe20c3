/*
 * Holds the map's shared settings: the default camera position and zoom, zoom thresholds for the
 * marker builders, and clustering parameters.
 */
package io.dalnorio.rightcar.presentation.fragments.map.common

import io.dalnorio.rightcar.extensions.map.LatLngNew

object MapsConstants {
    val LOCATION_DEFAULT = LatLngNew(55.74336, 37.619250)
    /* Zoom for [ LOCATION_DEFAULT ] Moscow city */
    const val ZOOM_LOCATION_DEFAULT = 16f
    /**
     * Below this zoom, the marker builders switch to simplified icons.
     */
    const val ZOOM_STREET = 14f
    const val ZOOM_CITY = 11f

    const val CLUSTER_DISTANCE = 0.0001f
    const val CLUSTER_MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS_CARS = 0
    const val CLUSTER_MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS_KICK = 0
}
