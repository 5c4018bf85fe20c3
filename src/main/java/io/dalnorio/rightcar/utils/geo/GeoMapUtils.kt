package io.dalnorio.rightcar.utils.geo

import io.dalnorio.rightcar.extensions.map.LatLngNew

object GeoMapUtils {

    /**
     * Turns the server's points, each [latitude, longitude], into map points; a point with fewer
     * than two values becomes null.
     */
    fun convertToMapPoints(points: List<List<Double>>): List<LatLngNew?> =
        points.map { point ->
            if (point.size >= 2) LatLngNew(point[0], point[1]) else null
        }
}
