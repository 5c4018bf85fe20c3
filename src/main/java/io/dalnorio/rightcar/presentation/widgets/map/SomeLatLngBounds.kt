/*
 * Abstract rectangle with optional southwest and northeast corners; subclasses build bounds
 * covering given locations and compute their center.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import io.dalnorio.rightcar.extensions.map.LatLngNew

abstract class SomeLatLngBounds(
    val southwest: LatLngNew? = null,
    val northeast: LatLngNew? = null
) {
    abstract fun forLocations(locations: List<LatLngNew>): SomeLatLngBounds
    abstract fun getCenter(): LatLngNew
}
