/*
 * Returns the use case's common geofences result as is, without choosing a dispatcher itself.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

class LoadGeofencesDeferred(private val model: MainRentViewModel) {

    suspend fun load() = model.useCase.loadCommonGeofences()
}
