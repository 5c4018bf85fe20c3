/*
 * Groups the calls used when ending a kick-sharing rent: stopping an object's rent, reading the
 * configured maximum size for feedback photos, and sending feedback. Each method forwards straight
 * to the gateway or repository and holds no state.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary

import javax.inject.Inject

class RentStopKickSharingUseCase @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val repository: Repository
) {

    suspend fun objectRentStop(objectId: Long): NetworkResultNew<RentSummary> =
        gatewayNew.objectRentStop(objectId)

    suspend fun getSetupRentalFeedbackPhotoMaxSize(): String? =
        repository.getSetupRentalFeedbackPhotoMaxSize()

    /**
     * Photos are optional; a null map is passed through to the gateway as is.
     */
    suspend fun sendObjectRentFeedback(
        objectId: Long,
        pathsOfPhotos: Map<String, String>? = null
    ): NetworkResultNew<Message> =
        gatewayNew.sendObjectRentFeedback(objectId, pathsOfPhotos)

}
