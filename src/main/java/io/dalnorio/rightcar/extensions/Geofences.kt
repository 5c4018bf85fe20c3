package io.dalnorio.rightcar.extensions

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem

/**
 * Compares the shown geofences of one kind (object or common, by isItObjectsGeofences) with the
 * new list. Returns the geofences to add (new, not shown yet) and to remove (shown, no longer in
 * the new list).
 */
fun compareTwoGeofencesList(
    oldGeofencesList: List<GeofenceItem>?,
    newGeofencesList: List<GeofenceItem>?,
    isItObjectsGeofences: Boolean
): Pair<List<GeofenceItem>?, List<GeofenceItem>?> {
    val oldList = oldGeofencesList?.filter { it.isItObjectGeofence == isItObjectsGeofences }.orEmpty()
    val newList = newGeofencesList.orEmpty()
    val added = newList.filter { !oldList.contains(it) }
    val removed = oldList.filter { !newList.contains(it) }
    return Pair(added, removed)
}
