package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.ServiceDebtInfo
import io.dalnorio.rightcar.domain.models.bankcards.BankCards
import io.dalnorio.rightcar.domain.models.wallet.AccountPacketBuy
import io.dalnorio.rightcar.domain.models.wallet.WalletAccounts
import io.dalnorio.rightcar.domain.models.wallet.WalletPackets
import javax.inject.Inject

/**
 * Pass-through to the gateway for the wallet screen: results, failures included, come back as
 * NetworkResultNew unchanged.
 */
class WalletUseCase @Inject constructor(
    private val gatewayNew: GatewayNew
) {

    suspend fun loadBankCards(): NetworkResultNew<BankCards> = gatewayNew.getBankCards()

    suspend fun loadWalletAccounts(): NetworkResultNew<WalletAccounts> = gatewayNew.getWalletAccounts()

    suspend fun loadWalletPackets(): NetworkResultNew<WalletPackets> = gatewayNew.getWalletPackets()

    suspend fun loadServiceDebtInfo(): NetworkResultNew<ServiceDebtInfo> = gatewayNew.getServiceDebtInfo()

    suspend fun buyWalletPacket(packetId: String): NetworkResultNew<AccountPacketBuy> =
        gatewayNew.buyWalletPacket(packetId)

    /**
     * The auto fill-up switch of the wallet account is saved as a profile setting.
     */
    suspend fun updateSettings(isAutoPayActive: Boolean): NetworkResultNew<Message> =
        gatewayNew.changeSettings(isAutoPayActive)
}
