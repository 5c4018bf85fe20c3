/*
 * Adapts an ObjectsFreeCoords record to SomeClusterItem so the object can be clustered on the map.
 */
package io.dalnorio.rightcar.domain.models.map

import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeClusterItem

data class ObjectFreeMarkerItem(
    private val objectInfo: ObjectsFreeCoords
) : SomeClusterItem {

    fun getObjectInfo(): ObjectsFreeCoords = objectInfo

    /**
     * A missing location falls back to a default-constructed LatLngNew instead of null.
     */
    override fun getLocation(): LatLngNew = objectInfo.location ?: LatLngNew()

    /**
     * Unlike the other marker items, title and snippet are empty strings, not null.
     */
    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""

    override fun toString(): String {
        return "ObjectFreeMarkerItem(objectInfo=$objectInfo)"
    }
}
