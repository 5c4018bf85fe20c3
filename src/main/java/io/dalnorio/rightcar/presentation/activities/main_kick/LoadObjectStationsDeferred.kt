/*
 * Returns the use case's stations result for the given object id. It does not switch dispatchers.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

class LoadObjectStationsDeferred(private val model: MainRentViewModel, private val objectId: Long) {

    suspend fun load() = model.useCase.loadStationsByObjectId(objectId)
}
