/*
 * Runs the free-objects request on the IO dispatcher and waits for it in this scope. On success it
 * passes the objects to the rental objects manager; otherwise it records a free_objects error and
 * clears the progress dialog.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadFreeObjectsCoroutine(
    private val model: MainRentViewModel
) {

    suspend fun load() = coroutineScope {
        val deferred = async(Dispatchers.IO) {
            LoadFreeObjectsDeferred(model).load()
        }
        val nrn = deferred.await()

        if (nrn.isSuccess) {
            // If the request succeeds but carries no data, the manager gets an empty list instead
            // of null.
            model.rentalObjectsManager.handleFreeObjectsSuccessResponse(
                nrn.data?.objects ?: emptyList()
            )
        } else {
            model.addNewRequestError(nrn.failure, "free_objects")
            model.clearProgressDialog()
        }
    }
}
