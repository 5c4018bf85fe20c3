/*
 * Creates ServerNotificationsViewModel instances from a NotificationRepository that Dagger passes
 * to the constructor.
 */
package io.dalnorio.rightcar.presentation.viewmodels.server_notifications

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ServerNotificationsViewModelFactory @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseViewModelFactory<ServerNotificationsViewModel>() {
    /**
     * Each call builds a new view model over the same repository instance.
     */
    override fun getViewModel(): ServerNotificationsViewModel =
        ServerNotificationsViewModel(notificationRepository)
}
