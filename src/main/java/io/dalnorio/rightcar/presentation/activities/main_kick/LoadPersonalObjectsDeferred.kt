/*
 * Returns the use case's personal-objects result. LoadPersonalObjectsCoroutine runs it on the IO
 * dispatcher.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

class LoadPersonalObjectsDeferred(private val model: MainRentViewModel) {

    suspend fun load() = model.useCase.loadPersonalObjects()
}
