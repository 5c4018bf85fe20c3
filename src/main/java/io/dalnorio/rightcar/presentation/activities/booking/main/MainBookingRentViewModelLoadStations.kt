/*
 * Loads stations for MainBookingRentViewModel by handing off to its use case and returning the
 * network result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.stations.StationsData

internal suspend fun MainBookingRentViewModel.loadStationsDeferred(): NetworkResultNew<StationsData> {
        return useCase.loadStations()
}
