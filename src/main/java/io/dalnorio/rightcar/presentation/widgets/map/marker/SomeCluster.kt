/*
 * Pairs a map position with the cluster items grouped there.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class SomeCluster<T : SomeClusterItem>(
    val location: LatLngNew,
    val items: List<T>
)
