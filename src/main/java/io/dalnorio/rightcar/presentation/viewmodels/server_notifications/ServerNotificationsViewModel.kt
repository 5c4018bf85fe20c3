/*
 * Loads server notifications into LiveData and handles a notification once it has been shown.
 * startShowingNotifications syncs from the repository on the IO dispatcher and then publishes the
 * locally cached list. handleShowServerNotification may first raise a one-shot request to open
 * subscriptions, then marks the notification read in a child coroutine. The subscriptions flag is
 * posted only while it is not already true, and the screen resets it with
 * clearOpenSubscriptionsActivityIntent once it has handled it.
 */
package io.dalnorio.rightcar.presentation.viewmodels.server_notifications

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ServerNotificationsViewModel(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /*Notifications*/

    private val _serverNotificationsList = MutableLiveData<List<NotificationsDataEntity>>()
    val serverNotificationsList: MutableLiveData<List<NotificationsDataEntity>>
        get() {
            return _serverNotificationsList
        }

    fun startShowingNotifications() {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {
                // The request runs on the IO dispatcher, so the list is delivered with postValue
                // rather than setValue. The server list is synced into the local cache first, and
                // the cached rows are shown.
                notificationRepository.getNotifications()
                _serverNotificationsList.postValue(notificationRepository.getLocalNotifications())
            }
        }
    }

    fun handleShowServerNotification(notificationId: Long, isOpenSubscriptions: Boolean) {
        launchAtViewModelScope {
            // The subscriptions event is raised before the read request starts, so it does not
            // wait on the network.
            if (isOpenSubscriptions) {
                startOpenSubscriptionsActivityIntent()
            }
            launch {
                // mark the shown notification as read on the server
                val deferred = async(Dispatchers.IO) {
                    notificationRepository.makeNotificationRead(notificationId)
                }
                // Because the await sits inside its own launch, only that child coroutine suspends
                // on the read call.
                deferred.await()
            }
        }
    }

    private val _openSubscriptionsActivityIntent = SingleLiveEvent<Boolean>()
    val openSubscriptionsActivityIntent: SingleLiveEvent<Boolean>
        get() {
            return _openSubscriptionsActivityIntent
        }

    private fun startOpenSubscriptionsActivityIntent() {
        // Skips the post while the event already holds true, so repeated calls don't queue
        // duplicate openings.
        if (_openSubscriptionsActivityIntent.value != true) {
            _openSubscriptionsActivityIntent.postValue(true)
        }
    }

    fun clearOpenSubscriptionsActivityIntent() {
        _openSubscriptionsActivityIntent.call()
    }

}
