package io.dalnorio.rightcar.domain.entities.subscription

/**
 * subscriptionsBought defaults to null rather than empty, so callers must handle both.
 */
data class SubscriptionsDataEntity(
    val id: Int = 0,
    val subscriptionsInServiceEnabled: Boolean = false,
    val subscriptionsCommonDescriptionText: String = "",
    val subscriptionsBought: List<SubscriptionData>? = null
)
