package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData

/**
 * Server notifications with a local Room copy that getNotifications keeps in step with the server.
 */
interface NotificationRepository {

    suspend fun getLocalNotifications(): List<NotificationsDataEntity>?

    suspend fun getNotifications(): NetworkResultNew<NotificationsListData>

    suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew>
}
