/*
 * Handles the stop step of a rent. Cancelling the rent and uploading feedback photos go to the
 * remote gateway, and the feedback setup is read from the local repository. Gateway results are
 * returned unchanged to the caller.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import javax.inject.Inject

class ObjectRentStopUseCase @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val repository: Repository
) {
    /**
     * confirm defaults to 0, so a caller that omits it sends the same value the inspection use
     * case always uses.
     */
    suspend fun cancelRentObject(objectId: Long, confirm: Long = 0): NetworkResultNew<RentSummary>
            = gatewayNew.cancelObjectRent(
        objectId = objectId,
        confirm = confirm
    )

    /**
     * texts may be null and is passed through as given. Both maps are forwarded by position to
     * sendObjectRentFeedback.
     */
    suspend fun sendPhotos(objectId: Long, pathsOfPhotos: Map<String, String>, texts: Map<String, String>? ): NetworkResultNew<Message> =
        gatewayNew.sendObjectRentFeedback(objectId, pathsOfPhotos, texts)
    suspend fun getLocalSetupRentalFeedback(): SetupRentalFeedback? = repository.getSetupRentalFeedback()
}
