/*
 * Plain latitude/longitude pair with value equality from the data class.
 */
package io.dalnorio.rightcar.domain.models.inner.map

data class ApproximateCoordinates(
    val latitude: Double,
    val longitude: Double
) {
}
