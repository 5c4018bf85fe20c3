/*
 * Loads the stations of the object with the given id on the IO dispatcher and, if the request
 * succeeds, passes them to the rental objects manager.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadObjectStationsCoroutine(
    private val model: MainRentViewModel,
    private val objectId: Long
) {

    suspend fun load() = coroutineScope {
        val deferred = async(Dispatchers.IO) {
            LoadObjectStationsDeferred(
                model = model,
                objectId = objectId
            ).load()
        }
        val nrn = deferred.await()

        // On failure nothing happens: no error is recorded and the progress dialog is left alone.
        if (nrn.isSuccess) {
            // The data is passed as is, so it may be null.
            model.rentalObjectsManager.handleObjectStationsSuccessResponse(
                nrn.data
            )
        }
    }
}
