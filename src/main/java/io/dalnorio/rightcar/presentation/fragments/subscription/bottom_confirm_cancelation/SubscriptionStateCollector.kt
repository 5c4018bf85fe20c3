/*
 * Receives each subscription UI state emitted by the view model. When the state has an active
 * subscription, it writes two benefit lines into the confirmation sheet's binding: a fixed first
 * line, and a second line formatted with the active subscription's amount with currency. States
 * without an active subscription leave the text unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModel

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(private val fragment: SubscriptionConfirmProlongationCancelBottomSheetFragment) :
    FlowCollector<SubscriptionViewModel.SubscriptionsScreenUiState> {
    override suspend fun emit(value: SubscriptionViewModel.SubscriptionsScreenUiState) {
        value.subscriptionActive?.let {
            fragment.binding.run {
                subscriptionBenefitFirst.text.setText(R.string.subscription_prolongation_cancel_confirm_benefits_item_first)
                subscriptionBenefitSecond.text.setText(
                    root.context.resources.getString(
                        R.string.subscription_prolongation_cancel_confirm_benefits_item_second_pattern,
                        it.clearStartTripAmountWithCurrency
                    )
                )
            }
        }
    }

}
