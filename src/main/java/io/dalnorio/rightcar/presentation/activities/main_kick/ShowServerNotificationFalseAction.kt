/*
 * Callback that reports the given notification's id to the activity's server notifications view
 * model with false. Its twin passes true.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

class ShowServerNotificationFalseAction(
    private val activity: MainKickActivity,
    private val firstNotification: NotificationsDataEntity
) :
    () -> Unit {

    override fun invoke() {
        activity.serverNotificationsViewModel.handleShowServerNotification(
            firstNotification.notificationId, false
        )
    }
}
