/*
 * Runs the view model's use case to load stations and returns the network result unchanged,
 * without caching or mapping it.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.stations.StationsData

internal class LoadStationsDeferred(private val viewModel: MainRentViewModel) {

    suspend operator fun invoke(): NetworkResultNew<StationsData> = viewModel.useCase.loadStations()
}
