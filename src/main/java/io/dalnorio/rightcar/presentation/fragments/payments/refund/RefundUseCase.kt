/*
 * Forwards the refund and refund-info calls for a wallet account to GatewayNew as suspend
 * functions. Each network result is returned to the caller unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountRefundInfo
import javax.inject.Inject

class RefundUseCase @Inject constructor(private val gatewayNew: GatewayNew) {

    suspend fun refundFromWalletAccount(accountId: String): NetworkResultNew<Message> =
        gatewayNew.refundFromWalletAccount(accountId)

    suspend fun getRefundInfo(accountId: String): NetworkResultNew<WalletAccountRefundInfo> =
        gatewayNew.getAccountRefundInformation(accountId)
}
