/*
 * Describes a camera change in one of two forms: a location with a zoom, or bounds with a view
 * size and padding. The private constructor holds all six fields, and each public constructor
 * fills one group and leaves the other null.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import io.dalnorio.rightcar.extensions.map.LatLngNew

class SomeCameraUpdate private constructor(
    val location: LatLngNew? = null,
    val zoom: Float? = null,
    val bounds: SomeLatLngBounds? = null,
    val width: Int? = null,
    val height: Int? = null,
    val padding: Int? = null
) {
    constructor(
        location: LatLngNew? = null,
        zoom: Float? = null
    ) : this(location, zoom, null, null, null, null)

    constructor(
        bounds: SomeLatLngBounds? = null,
        width: Int? = null,
        height: Int? = null,
        padding: Int? = null
    ) : this(null, null, bounds, width, height, padding)
}
