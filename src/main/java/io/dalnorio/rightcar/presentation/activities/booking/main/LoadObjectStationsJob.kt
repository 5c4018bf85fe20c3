/*
 * Loads the stations for one object id on the IO dispatcher, waits for the result and passes its
 * data to the rental-objects manager.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadObjectStationsJob(
        model: MainBookingRentViewModel,
        objectId: Long
) {
    val defDeferred = async(Dispatchers.IO) {
        model.useCase.loadStationsByObjectId(objectId)
    }
    defDeferred.await().let {
        // On failure nothing happens: no error is recorded and the progress dialog is left as it
        // is.
        if (it.isSuccess) {
            model.rentalObjectsManager.handleObjectStationsSuccessResponse(it.data)
        }
    }
}
