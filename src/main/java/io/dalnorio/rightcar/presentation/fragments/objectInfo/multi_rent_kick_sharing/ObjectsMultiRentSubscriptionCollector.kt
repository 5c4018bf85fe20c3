/*
 * Receives subscription lists and passes the first bought subscription of the first entry to the
 * fragment's view model.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ObjectsMultiRentSubscriptionCollector(private val fragment: ObjectsMultiRentFragment):
    FlowCollector<List<SubscriptionsDataEntity>> {
    override suspend fun emit(value: List<SubscriptionsDataEntity>) {
        // An empty list returns with no update, while a null or empty subscriptionsBought passes
        // null on.
        val dataSetupList = value.firstOrNull()?:return

        val setupSubscription = dataSetupList.subscriptionsBought?.firstOrNull()
        fragment.viewModel.updateSubscriptionInfo(setupSubscription)

    }
}
