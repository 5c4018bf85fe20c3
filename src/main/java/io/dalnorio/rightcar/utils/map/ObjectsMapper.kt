/*
 * Converts between the object models used by the map and turns lists of free objects into map
 * markers. Most conversions are field-for-field copies. String ids and coordinates are parsed with
 * zero fallbacks, and numbers are turned back into strings for the other direction.
 * toListOfFreeMarkers groups objects by getApproximateCoordinates: a group of one becomes a plain
 * marker and a larger group becomes a numbered cluster.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.domain.models.inner.map.ApproximateCoordinates
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.map.getApproximateCoordinates
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.station.StationObjectInfo

object ObjectsMapper {
    /**
     * An id or coordinate that is null or not a number becomes 0 or 0.0 rather than failing, and
     * the description is always empty.
     */
    fun ObjectsFreeCoords.toObjectInfo(): ObjectInfo {
        return ObjectInfo(
            id = id?.toLongOrNull() ?: 0, number = number,
            lat = lat?.toDoubleOrNull() ?: 0.0, lon = lon?.toDoubleOrNull() ?: 0.0,
            battery = battery, type = type, energy = energy,
            description = ""
        )
    }

    /**
     * Id and coordinates are turned into strings; subtype and image link are null when model is
     * null.
     */
    fun ObjectInfo.toObjectsFreeCoords(): ObjectsFreeCoords {
        return ObjectsFreeCoords(
            id.toString(),
            lat.toString(),
            lon.toString(),
            type,
            model?.subType,
            number,
            imageLink = model?.imageLink,
            battery = battery,
            energy = energy
        )
    }

    /**
     * Id and coordinates are passed through unchanged and battery is always null.
     */
    fun StationObjectInfo.toObjectsFreeCoords(): ObjectsFreeCoords {
        return ObjectsFreeCoords(
            id,
            lat,
            lon,
            type,
            model?.subType,
            number,
            model?.name,
            imageLink = model?.imageLink,
            battery = null,
            energy = energy
        )
    }

    /**
     * Uses the same parsing fallbacks as toObjectInfo and keeps the source object and its
     * isSelected flag on the marker.
     */
    fun ObjectsFreeCoords.toFreeObjectsMarker(): FreeMarker.FreeObjectsMarker =
        FreeMarker.FreeObjectsMarker(
            id = id?.toLongOrNull() ?: 0,
            lat = lat?.toDoubleOrNull() ?: 0.0, lon = lon?.toDoubleOrNull() ?: 0.0,
            objectsFreeCoords = this, isSelected = isSelected
        )

    fun List<ObjectsFreeCoords>?.toListOfFreeMarkers(): List<FreeMarker> {
        return when {
            // Both null and empty input give an empty list.
            isNullOrEmpty() -> listOf()
            // A single object skips grouping entirely, so it never becomes a cluster.
            size == 1 -> listOf(first().toFreeObjectsMarker())
            else -> {
                mutableListOf<FreeMarker>().also { list ->
                    var freeClusterGeneralId = 0L

                    // Objects sharing approximate coordinates are merged into a single cluster marker
                    fold(mutableMapOf<ApproximateCoordinates, MutableList<ObjectsFreeCoords>>()) { acm, element ->
                        acm.apply {
                            // mutableMapOf keeps insertion order, so groups come out in the order
                            // each key is first seen.
                            acm.getOrPut(
                                key = getApproximateCoordinates(
                                    lat = element.lat, lon = element.lon
                                ),
                                defaultValue = { mutableListOf() }
                            ).add(element)
                        }
                    }.forEach { (coords, relatedMarkers) ->
                        when (relatedMarkers.size) {
                            // A key shared by no other object gives an ordinary marker at that
                            // object's own parsed coordinates.
                            1 -> {
                                list.add(
                                    relatedMarkers.first().toFreeObjectsMarker()
                                )
                            }
                            else -> {

                                // The cluster sits at the approximate key coordinates, not at any
                                // member's exact position.
                                list.add(
                                    FreeMarker.FreeObjectsCluster(
                                        id = freeClusterGeneralId,
                                        lat = coords.latitude,
                                        lon = coords.longitude,
                                        objectsList = relatedMarkers
                                    )
                                )
                                // Only clusters advance this counter. For example, five objects
                                // where three share a key give two markers and one cluster with id
                                // 0.
                                freeClusterGeneralId++
                            }
                        }
                    }
                }
            }
        }
    }
}
