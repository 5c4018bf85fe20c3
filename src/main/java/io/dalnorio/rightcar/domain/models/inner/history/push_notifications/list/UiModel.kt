/*
 * Push notification history rows are either one wrapped notification or a separator with
 * description text. Because the class is sealed, a when-expression over it must cover both.
 */
package io.dalnorio.rightcar.domain.models.inner.history.push_notifications.list

import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData

sealed class UiModel {

	data class PushNotificationItem(val notification: PushNotificationItemData) : UiModel()

	data class SeparatorItem(val description: String) : UiModel()
}
