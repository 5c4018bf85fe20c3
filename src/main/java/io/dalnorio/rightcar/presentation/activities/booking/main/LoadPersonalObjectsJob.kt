/*
 * Runs the personal-objects request on the IO dispatcher and waits for it, then clears the
 * progress dialog whatever the outcome, and afterwards either passes the data to the
 * rental-objects manager or records the failure under "personal_objects".
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadPersonalObjectsJob(
        model: MainBookingRentViewModel
) {
    val personalObjectsDeferred = async(Dispatchers.IO) { model.useCase.loadPersonalObjects() }
    personalObjectsDeferred.await().let {
        if (it.isSuccess) {
            // Unlike the free-objects load, the dialog is also cleared on success, before the
            // manager gets the data.
            model.clearProgressDialog()
            model.rentalObjectsManager.handlePersonalObjectsSuccessResponse(it.data)
        } else {
            model.clearProgressDialog()
            model.addNewRequestError(it.failure, "personal_objects")
        }
    }
}
