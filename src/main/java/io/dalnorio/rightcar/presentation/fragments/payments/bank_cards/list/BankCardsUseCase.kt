/*
 * Passes the bank-card list operations straight to GatewayNew: loading the cards, marking one as
 * main and deleting one. Each returns the gateway's NetworkResultNew unchanged, and none switches
 * dispatcher, so the caller chooses the thread.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.bankcards.BankCards
import javax.inject.Inject

class BankCardsUseCase @Inject constructor(
    private val gatewayNew: GatewayNew
) {

    suspend fun loadBankCards(): NetworkResultNew<BankCards> {
        return gatewayNew.getBankCards()
    }

    suspend fun setBankCardAsMain(cardId: String): NetworkResultNew<Message> {
        return gatewayNew.setBankCardAsMain(cardId)
    }

    suspend fun deleteBankCard(cardId: String): NetworkResultNew<Message> {
        return gatewayNew.deleteBankCard(cardId = cardId)
    }

}
