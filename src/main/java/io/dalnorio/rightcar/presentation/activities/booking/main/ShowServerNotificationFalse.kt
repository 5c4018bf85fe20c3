/*
 * A no-argument callback that reports the captured notification to the server-notifications view
 * model with false. The notification is fixed when the callback is created.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

class ShowServerNotificationFalse(
    private val activity: MainBookingActivity,
    private val firstNotification: NotificationsDataEntity
) : Function0<Unit> {

    override fun invoke() {
        activity.serverNotificationsViewModel.handleShowServerNotification(
            firstNotification.notificationId,
            false
        )
    }
}
