/*
 * Bundles a selected object's id and required coordinates with optional free coordinates, route
 * and geofences for the map.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.extensions.map.LatLngNew

data class SelectedObjectForMap (
    val objectId: String,
    val objectCoordinates: LatLngNew,
    val objectsFreeCoords: ObjectsFreeCoords? = null,
    val objectDirectionRoute: GoogleDirectionRoute? = null,
    val objectGeofences: List<GeofenceItem> = emptyList(),
    val isNeedDrawMarker: Boolean = true
)
