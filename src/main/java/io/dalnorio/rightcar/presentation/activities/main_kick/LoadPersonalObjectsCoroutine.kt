/*
 * Loads personal objects on the IO dispatcher and closes the progress dialog whatever the outcome.
 * It then either gives the data to the rental objects manager or records a personal_objects
 * request error.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadPersonalObjectsCoroutine(
    private val model: MainRentViewModel
) {

    suspend fun load() = coroutineScope {
        val deferred = async(Dispatchers.IO) {
            LoadPersonalObjectsDeferred(model).load()
        }
        val nrn = deferred.await()

        if (nrn.isSuccess) {
            // The dialog is cleared before the objects are handled. The free-objects loader clears
            // it only on failure.
            model.clearProgressDialog()
            model.rentalObjectsManager.handlePersonalObjectsSuccessResponse(
                nrn.data
            )
        } else {
            model.clearProgressDialog()
            model.addNewRequestError(nrn.failure, "personal_objects")
        }
    }
}
