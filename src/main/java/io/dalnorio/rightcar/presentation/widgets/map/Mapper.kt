/*
 * Converts domain records for geofences, free objects, stations and free markers into map marker
 * item types. Each function passes its receiver unchanged to the matching item constructor.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.domain.models.map.ObjectFreeMarkerItem
import io.dalnorio.rightcar.domain.models.map.StationMarkerItem
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.stations.StationItem

fun GeofenceItem.toGeofenceMapItem(): GeofenceMarkerItem =
    GeofenceMarkerItem(this)

/**
 * ObjectsFreeCoords becomes ObjectFreeMarkerItem, a different type from the FreeMarkerItem that
 * FreeMarker becomes below.
 */
fun ObjectsFreeCoords.toObjectFreeMarkerItem(): ObjectFreeMarkerItem =
    ObjectFreeMarkerItem(this)

fun StationItem.toStationMarkerItem(): StationMarkerItem =
    StationMarkerItem(this)

fun FreeMarker.toFreeMarkerItem(): FreeMarkerItem =
    FreeMarkerItem(this)
