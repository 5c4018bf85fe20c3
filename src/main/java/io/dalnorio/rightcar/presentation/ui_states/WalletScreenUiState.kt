/*
 * Holds what the wallet screen shows as one immutable snapshot, with every field defaulting to
 * empty or null so a state can exist before anything loads.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.ServiceDebtInfo
import io.dalnorio.rightcar.domain.models.bankcards.BankCard
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountAutoFillUp
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountInfo
import io.dalnorio.rightcar.domain.models.wallet.WalletPacketInfo

/**
 * bankCards defaults to null, not an empty list, so callers must treat null apart from having no
 * cards.
 */
data class WalletScreenUiState(
    val selectedWalletAccountInfo: WalletAccountInfo? = null,
    val selectedWalletPacketInfo: WalletPacketInfo? = null,
    val walletPackets: List<WalletPacketInfo> = emptyList(),
    val serviceDebtInfo: ServiceDebtInfo? = null,
    val walletAccountAutoFillUp: WalletAccountAutoFillUp? = null,
    val bankCards: List<BankCard>? = null,
)
