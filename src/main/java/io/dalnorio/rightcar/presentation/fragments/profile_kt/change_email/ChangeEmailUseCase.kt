/*
 * Hands a new email address to the remote gateway and returns its network result with a message.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import javax.inject.Inject

class ChangeEmailUseCase @Inject constructor(private val gatewayNew: GatewayNew) {

    /**
     * Suspends until the gateway call completes, passing its result through unchanged.
     */
    suspend fun changeEmailC(email: String): NetworkResultNew<Message> {
        return gatewayNew.changeEmail(email)
    }
}
