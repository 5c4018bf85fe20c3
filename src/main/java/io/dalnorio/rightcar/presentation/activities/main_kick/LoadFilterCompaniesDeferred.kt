/*
 * Returns the use case's filtered company list as a network result, unchanged, and leaves the
 * choice of dispatcher to the caller.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse

class LoadFilterCompaniesDeferred(
    private val model: MainRentViewModel
) {

    suspend fun load(): NetworkResultNew<CompaniesResponse> {
        return model.useCase.getCompaniesWithFilter()
    }
}
