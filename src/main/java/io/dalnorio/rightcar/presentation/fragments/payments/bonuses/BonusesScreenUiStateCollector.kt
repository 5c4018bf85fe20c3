/*
 * Renders each BonusesScreenUiState the view model emits onto the owner fragment's binding. Every
 * emission redraws the screen from that state alone. Each card is shown or hidden according to
 * whether its data is null, and the send button follows the typed promo code.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws the bonuses state: the balance card, the referral link card (hidden without a link) and the
 * send button, active only with a code typed in.
 */
class BonusesScreenUiStateCollector(
    private val owner: BonusesFragment
) : FlowCollector<BonusesViewModel.BonusesScreenUiState> {

    override suspend fun emit(value: BonusesViewModel.BonusesScreenUiState) {
        with(owner.binding) {
            val context = root.context
            val profileBonusData = value.profileBonusData
            // Null before the first balance load has finished; a failed load leaves the previous
            // value in place.
            if (profileBonusData == null) {
                bonusesCardLayout.changeVisibility(false)
            } else {
                bonusesValue.changeText(profileBonusData.getBonusesCountWithoutZerosWithPlurals(context))
                bonusesDescription.changeText(profileBonusData.getBonusDescription())
                bonusesCardLayout.changeVisibility(true)
            }

            val referralLinkItemData = value.referralLinkItemData
            if (referralLinkItemData == null) {
                referralLinksCardLayout.changeVisibility(false)
            } else {
                // program and statistic may be null, and those nulls go straight into changeText.
                referralLinksLabel.changeText(referralLinkItemData.program?.name)
                referralLinksDescription.changeText(referralLinkItemData.program?.description)
                referralLinksValue.changeText(referralLinkItemData.code)
                val statistic = referralLinkItemData.statistic
                referralLinksStatisticUsersCountValue.changeText(statistic?.getUsersCountWithPlurals(context))
                referralLinksStatisticTotalAmountValue.changeText(statistic?.getTotalAmountWithoutZerosWithPlurals(context))
                // The share action shows only when a share text can be built from the link data in
                // this context.
                referralLinksShareLink.changeVisibility(referralLinkItemData.getReferralTextForShare(context) != null)
                referralLinksCardLayout.changeVisibility(true)
            }

            // isNotBlank rejects empty and whitespace-only input, so a code like "   " keeps the
            // button disabled; sendPromoCode repeats the check on the trimmed text.
            sendPromoCodeButton.isEnabled = value.promoCode.isNotBlank()
        }
    }
}
