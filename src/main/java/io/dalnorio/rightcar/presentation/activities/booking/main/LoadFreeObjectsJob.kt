/*
 * Runs the free-objects request on the IO dispatcher and waits for it, then, in the calling
 * scope's context, either hands the object list to the rental-objects manager or records the
 * failure under "free_objects" and clears the progress dialog.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadFreeObjectsJob(model: MainBookingRentViewModel) {
    val deferred1 = async(Dispatchers.IO) { model.useCase.loadFreeObjects() }
    deferred1.await().let {
        if (it.isSuccess) {
            // A missing data payload or missing objects list is passed on as an empty list.
            model.rentalObjectsManager.handleFreeObjectsSuccessResponse(
                    it.data?.objects
                            ?: emptyList()
            )

        } else {
            model.addNewRequestError(it.failure, "free_objects")
            model.clearProgressDialog()
        }
    }
}
