/*
 * Collects the gateway calls for a selected rented or reserved object: cancelling a reservation or
 * rent, validating a stop, starting an inspection, fetching the receipt and paying a debt. One
 * local setup flag is read as well. Each method makes a single call, and its NetworkResultNew
 * reaches the view model unmodified.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import javax.inject.Inject

class ObjectSelectedRentUseCase @Inject constructor(
    private val repository: Repository,
    private val gatewayNew: GatewayNew
){
    /**
     * Reservations are cancelled through reserveObjectCancel, a separate gateway call from the
     * cancelObjectRent used below for rents.
     */
    suspend fun cancelReserveObject(objectId: Long): NetworkResultNew<RentSummary> =
        gatewayNew.reserveObjectCancel(objectId)
    suspend fun rentStopValidate(objectId: Long): NetworkResultNew<Message>
            = gatewayNew.rentStopValidate(objectId = objectId)

    /**
     * Unlike the two other use cases, confirm has no default here, so every caller must supply it
     * explicitly.
     */
    suspend fun cancelRentObject(objectId: Long, confirm: Long): NetworkResultNew<RentSummary>
            = gatewayNew.cancelObjectRent(
                objectId = objectId,
                confirm = confirm
            )

    suspend fun inspectObject(objectId: Long): NetworkResultNew<Message>
            = gatewayNew.inspectObject(objectId = objectId)

    suspend fun getReceipt(objectId: Long): NetworkResultNew<AcceptanceStatement>
            = gatewayNew.getReceipt(objectId = objectId)

    /**
     * This flag is read from the local repository, not the gateway.
     */
    suspend fun getSetupRentalFeedbackEnabled(): Boolean = repository.getSetupRentalFeedbackEnabled()

    suspend fun payRentalDebtor(objectId: Long): NetworkResultNew<Message> = gatewayNew.payRentalDebtor(objectId = objectId)
}
