/*
 * Sets the subscription button and menu drawer from the first subscriptions entity only; an empty
 * list changes nothing.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

class MapMultiFragmentSubscriptionCollector(
		private val owner: MapMultiFragment
) : FlowCollector<List<SubscriptionsDataEntity>> {
		override suspend fun emit(list: List<SubscriptionsDataEntity>) {
				list.firstOrNull()?.let { subscriptionsDataEntity ->
						when (val subscription = subscriptionsDataEntity.subscriptionsBought?.firstOrNull()) {
								// No bought subscription: the button is shown and the drawer gets
								// (true, false) only when subscriptions are enabled in service;
								// otherwise it is hidden and the drawer gets (false, false).
								null -> {
										if (subscriptionsDataEntity.subscriptionsInServiceEnabled) {
												owner.binding.mapSubscriptionButton.changeVisibility(true)
												owner.listener?.updateMenuDrawer(true, false)
										} else {
												owner.binding.mapSubscriptionButton.changeVisibility(false)
												owner.listener?.updateMenuDrawer(false, false)
										}
								}
								else -> {
										// With a bought subscription the button is always hidden;
										// the drawer's second flag is true only while the first
										// bought one is active now, e.g. active gives (true,
										// true).
										if (subscription.isActiveJustNow()) {
												owner.binding.mapSubscriptionButton.changeVisibility(false)
												owner.listener?.updateMenuDrawer(true, true)
										} else {
												owner.binding.mapSubscriptionButton.changeVisibility(false)
												owner.listener?.updateMenuDrawer(true, false)
										}
								}
						}
				}
		}
}
