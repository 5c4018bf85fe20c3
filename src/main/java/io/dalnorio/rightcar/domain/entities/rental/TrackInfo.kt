/*
 * Holds one track's polyline, each point a list of Double values.
 */
package io.dalnorio.rightcar.domain.entities.rental

data class TrackInfo(
    val polyline: List<List<Double>>? = null
)
