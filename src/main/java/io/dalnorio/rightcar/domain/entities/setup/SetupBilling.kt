/*
 * Billing permissions, both false by default; embedded with prefix billing_, the columns become
 * billing_main_card_removal_allowed and billing_wallet_allowed.
 */
package io.dalnorio.rightcar.domain.entities.setup

import androidx.room.ColumnInfo

data class SetupBilling(
    @ColumnInfo(name = "main_card_removal_allowed")
    val billingMainCardRemovalAllowed: Boolean = false,
    @ColumnInfo(name = "wallet_allowed")
    val billingWalletAllowed: Boolean = false
)
