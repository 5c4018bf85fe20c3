/*
 * Passes the point pair straight to the use case and returns its directions result unchanged, with
 * no dispatcher switch or stored state.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.extensions.map.LatLngNew

suspend fun ObjectSelectedInfoViewModel.requestDirectionsNew(pair: Pair<LatLngNew, LatLngNew>): NetworkResultNew<GoogleDirectionsResponse> {
    return useCase.getDirectionsInfoNew(pair)
}
