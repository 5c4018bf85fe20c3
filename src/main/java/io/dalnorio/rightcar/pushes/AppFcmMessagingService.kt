/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is saved to preferences, and each
 * incoming message is shown through PushMessagingService. Messages with a data payload go to
 * sendNotificationWithData, and otherwise only the notification body is forwarded. Nothing is
 * shown if the notification system service cannot be obtained.
 */
package io.dalnorio.rightcar.pushes

import android.app.NotificationManager
import android.content.Context

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule

class AppFcmMessagingService : FirebaseMessagingService() {

    /**
     * Created on the first message and reused for later messages while this service instance
     * lives.
     */
    private var pushMessagingService: PushMessagingService? = null

    /** Keeps the refreshed token where signup and auth read it (PreferencesHelper.getPushToken). */
    override fun onNewToken(token: String) {
        PreferencesHelperImpl(ConstantsModule.getPreferencesName(this), ConstantsModule.getTokenPrefix(), this).setPushToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.also {
            val app = application as App
            if (pushMessagingService == null) {
                pushMessagingService = PushMessagingService(app)
            }
            // A non-empty data map takes priority, so a message carrying both data and a
            // notification block is handled as data.
            if (remoteMessage.data.isNotEmpty()) {
                pushMessagingService?.sendNotificationWithData(app, it, remoteMessage.data)
            } else {
                // With no data and no notification block, the message is dropped.
                remoteMessage.notification?.let { notification ->
                    pushMessagingService?.sendNotification(app.applicationContext, it, notification.body)
                }
            }
        }
    }
}
