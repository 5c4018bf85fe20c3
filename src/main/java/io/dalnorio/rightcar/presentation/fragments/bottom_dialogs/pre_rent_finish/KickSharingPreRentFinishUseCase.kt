/*
 * Thin use case that forwards an object command to GatewayNew and returns its NetworkResultNew
 * unchanged. The view model calls it on the IO dispatcher.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

import javax.inject.Inject

class KickSharingPreRentFinishUseCase @Inject constructor(
    private val gatewayNew: GatewayNew
) {

    suspend fun sendObjectCommand(objectId: Long, command: String): NetworkResultNew<Message> =
        gatewayNew.sendObjectCommand(objectId, command)

}
