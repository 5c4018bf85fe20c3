/*
 * Groups the calls used while a rented object is inspected into suspend functions, each making a
 * single call with no logic or state of its own. Network calls go to GatewayNew, and their
 * NetworkResultNew comes back unchanged for the caller to handle. The two setup values are read
 * from the local Repository.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import javax.inject.Inject

class ObjectRentInspectionUseCase  @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val repository: Repository
){
    /**
     * Always sends confirm = 0L, unlike ObjectRentStopUseCase.cancelRentObject, where the caller
     * may pass another value.
     */
    suspend fun cancelObjectInspection(objectId: Long): NetworkResultNew<RentSummary>
        = gatewayNew.cancelObjectRent(
        objectId = objectId,
        confirm = 0L
    )
    suspend fun rentStopValidate(objectId: Long): NetworkResultNew<Message>
        = gatewayNew.rentStopValidate(objectId = objectId)

    /**
     * The rate is fixed at 2, so callers cannot choose it; photos are forwarded as files and
     * comment as mainComment.
     */
    suspend fun makeCarRateFilePath(objectId: Long, comments: List<String>, photos: Map<String, String>, comment: String)
            : NetworkResultNew<AcceptanceStatement> = gatewayNew.makeBadRateObjectFilesPath(objectId = objectId, rate = 2, comments = comments, files = photos, mainComment = comment)
    suspend fun acceptStatement(objectId: Long): NetworkResultNew<Message>
            = gatewayNew.acceptStatement(objectId = objectId)
    /**
     * The result is nullable, so callers must handle the case where no setup is returned.
     */
    suspend fun getLocalSetupRentalRate(): SetupRentalRate? = repository.getSetupRentalRate()
    suspend fun getSetupRentalFeedbackEnabled(): Boolean = repository.getSetupRentalFeedbackEnabled()
}
