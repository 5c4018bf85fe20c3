/*
 * A no-argument callback that reports the captured notification to the server-notifications view
 * model with true. It mirrors the false variant and differs only in the flag it passes.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

class ShowServerNotificationTrue(
    private val activity: MainBookingActivity,
    private val firstNotification: NotificationsDataEntity
) : Function0<Unit> {

    override fun invoke() {
        activity.serverNotificationsViewModel.handleShowServerNotification(
            firstNotification.notificationId,
            true
        )
    }
}
