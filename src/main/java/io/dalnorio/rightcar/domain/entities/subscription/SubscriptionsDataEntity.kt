/*
 * A Room entity that stores whether subscriptions are enabled, a description text, and the list of
 * bought subscriptions.
 */
package io.dalnorio.rightcar.domain.entities.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates id when it is 0. The description is stored under the column name
 * subscriptionsTitle.
 */
@Entity
data class SubscriptionsDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val subscriptionsInServiceEnabled: Boolean = false,
    @ColumnInfo(name = "subscriptionsTitle")
    val subscriptionsCommonDescriptionText: String = "",
    val subscriptionsBought: List<SubscriptionData>? = null
)
