/*
 * Holds fixed visibility and a mutable activation flag for geofence points.
 */
package io.dalnorio.rightcar.domain.models.inner

data class MapGeofencePointsState(
    val isVisible: Boolean,
    var isActivated: Boolean
)
