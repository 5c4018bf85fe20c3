/*
 * Returns the use case's free-objects result. LoadFreeObjectsCoroutine runs it on the IO
 * dispatcher.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

class LoadFreeObjectsDeferred(private val model: MainRentViewModel) {

    suspend fun load() = model.useCase.loadFreeObjects()
}
