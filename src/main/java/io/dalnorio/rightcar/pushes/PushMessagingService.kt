/*
 * Turns incoming push messages into system notifications: plain text opens the splash screen, and
 * data payloads open a main activity that carries the parsed payload. The constructor reads the
 * channel id, the title (taken from app_name) and the toast and vibration switches from resources
 * once, and both send methods reuse those values. Each send first makes sure the notification
 * channel exists and then builds the notification. Both sends use the same notification id and
 * request code, so every new push replaces the one before it.
 */
package io.dalnorio.rightcar.pushes

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils

/**
 * Not an Android service itself; the caller supplies the context and NotificationManager on each
 * call.
 */
class PushMessagingService(application: App) {

    /**
     * These hold empty or false defaults until init fills them, and keep those defaults if
     * resources were unavailable.
     */
    private var channelId: String = ""
    private var channelName: String = ""
    private var isPushNotificationUseToast = false
    private var isNotificationVibrate = false

    /**
     * Resource values are read only here, so later resource or configuration changes do not reach
     * an existing instance.
     */
    init {
        with(application.resources) {
            if (this != null) {
                isPushNotificationUseToast = getBoolean(R.bool.push_notification_use_toast)
                isNotificationVibrate = getBoolean(R.bool.push_notification_use_vibrate)
                channelId = getString(R.string.default_channel_id)
                channelName = getString(R.string.app_name)
            } else
                CrashlyticsUtils.sendThrowableNonFatal("$TAG init error")
        }
    }

    /**
     * Text pushes: an optional toast, then a notification whose tap restarts the app through the
     * splash screen with a push_notification deeplink extra.
     */
    fun sendNotification(
        applicationContext: Context,
        notificationManager: NotificationManager,
        messageBody: String?
    ) {
        // Null, empty and whitespace-only bodies are dropped before any toast, channel or
        // notification work happens.
        if (messageBody == null || messageBody.isBlank()) return

        val handler: Handler?
        if (isPushNotificationUseToast) {
            // Toasts need a looper thread, so the toast is posted to the main looper because this
            // may run on a worker thread. The toast is shown in addition to the notification, not
            // instead of it.
            handler = Looper.getMainLooper()?.let { Handler(it) } ?: return
            handler.post {
                Toast.makeText(applicationContext, messageBody, Toast.LENGTH_LONG).show()
            }
        }

        // On Android O and later a notification posted to a channel that does not exist is not
        // shown, so the channel must exist before notify.
        createNotificationChannel(notificationManager)

        val intent =
            SplashScreenActivity.newInstance(applicationContext).apply {
                putExtra("deeplink", "push_notification")
                // CLEAR_TASK together with NEW_TASK discards the existing task, so a tap always
                // starts a fresh splash flow rather than resuming the current screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        // Both branches use the same request code with FLAG_UPDATE_CURRENT, so the single pending
        // intent's extras are overwritten by the newest push.
        val pendingIntent = if (BuildConfigUtils.isAtLeastM23())
            PendingIntent.getActivity(
                applicationContext,
                NOTIFICATION_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        else
            PendingIntent.getActivity(
                applicationContext,
                NOTIFICATION_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat
                .Builder(applicationContext, channelId)
                .apply {
                    setSmallIcon(R.drawable.ic_push_icon)
                    setColor(ContextCompat.getColor(applicationContext, R.color.colorForPushes))
                    setContentTitle(channelName)
                    setContentText(messageBody)
                    setContentIntent(pendingIntent)
                    setSound(defaultSoundUri)
                    setAutoCancel(true)
                    // BigTextStyle lets a long body expand past the one-line content text.
                    setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                }

        // setVibrate on the builder only matters below Android O; from O on, the channel's own
        // vibration settings apply.
        if (isNotificationVibrate) {
            notificationBuilder.setVibrate(longArrayOf(1_000, 1_000, 1_000))
        }

        // A fixed id of 0 means a new notification replaces the shown one instead of stacking.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Data pushes: the map is parsed into a DataPushDialogInfo, and a notification is posted only
     * when that info reports it is not empty.
     */
    fun sendNotificationWithData(
        application: App,
        notificationManager: NotificationManager,
        messageData: Map<String, String>
    ) {
        if (messageData.isEmpty()) return

        val applicationContext = application.applicationContext
        // The channel is created even when the payload later turns out to be empty and no
        // notification is posted.
        createNotificationChannel(notificationManager)

        // Missing keys become empty strings and a missing or non-numeric "type" becomes -1; e.g.
        // {"content":"Hi","type":"2"} gives title "", content "Hi", buttonText "", imagePath "",
        // dialogType 2, and "type":"x" gives -1.
        val notificationDialogInfo =
            messageData.run {
                DataPushDialogInfo(
                    title = get("title") ?: "",
                    content = get("content") ?: "",
                    buttonText = get("button") ?: "",
                    imagePath = get("image") ?: "",
                    dialogType = get("type")?.toIntOrNull() ?: -1
                )
            }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        if (notificationDialogInfo.isNotificationDataNotEmpty()) {
            application.initializeDaggerComponent()

            // The use_multi_rent_activity resource flag decides which of the two main activities
            // receives the payload.
            val intent =
                if (applicationContext.resources.getBoolean(R.bool.use_multi_rent_activity)) {
                    MainKickActivity.newInstance(applicationContext, notificationDialogInfo)
                } else {
                    MainCarSharingActivity.newInstance(applicationContext, notificationDialogInfo)
                }

            intent.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The info goes in again under DataPushDialogInfo.tag, in addition to whatever
                // newInstance puts in the intent.
                putExtra(DataPushDialogInfo.tag, notificationDialogInfo)
            }

            val pendingIntent = if (BuildConfigUtils.isAtLeastM23())
                PendingIntent.getActivity(
                    applicationContext,
                    NOTIFICATION_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else
                PendingIntent.getActivity(
                    applicationContext,
                    NOTIFICATION_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val notificationBuilder =
                NotificationCompat
                    .Builder(applicationContext, channelId)
                    .apply {
                        setSmallIcon(R.drawable.ic_push_icon)
                        setColor(ContextCompat.getColor(applicationContext, R.color.colorForPushes))
                        // The title is always the app name; the payload's "title" travels only
                        // inside the intent.
                        setContentTitle(channelName)
                        setContentText(notificationDialogInfo.content)
                        setContentIntent(pendingIntent)
                        setSound(defaultSoundUri)
                        setAutoCancel(true)
                        setStyle(
                            NotificationCompat.BigTextStyle().bigText(notificationDialogInfo.content)
                        )
                    }

            if (isNotificationVibrate) {
                notificationBuilder.setVibrate(longArrayOf(1_000, 1_000, 1_000))
            }

            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    /**
     * Since android O, we need to create a Notification Channel.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager?) {
        if (BuildConfigUtils.isAtLeastO26() && notificationManager != null) {
            // The channel is created only if it is missing. Once it exists, its importance, lights
            // and vibration stay as first created, so changing the values below has no effect on
            // installed apps that already have the channel.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel =
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                        .apply {
                            enableLights(true)
                            lightColor = Color.GREEN
                            enableVibration(true)
                            vibrationPattern =
                                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                        }
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    companion object {
        private const val TAG = "AppFcmMessagingServiceKt"
        /**
         * One shared request code and notification id for both send paths; see the replacement
         * behavior above.
         */
        private const val NOTIFICATION_REQUEST_CODE = 0
        private const val NOTIFICATION_ID = 0
    }
}
