/*
 * Robolectric tests that drive whole screens against the BackendTest server and check: a raised
 * minimum version, a maintenance state, pushes handed straight to the app's FCM service, a
 * refreshed push token, and the location permission and GPS sheets on the kick map. Most steps
 * build an activity from the intent the previous screen started and click a real view by id. They
 * then read what the shadows recorded: the next started intent, the posted notifications, or a
 * fragment found by tag. Idling the shadow main looper between steps lets posted and delayed
 * main-thread work run before the asserts.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner.BannerBottomFragment
import io.dalnorio.rightcar.pushes.AppFcmMessagingService
import io.dalnorio.rightcar.stubs.robolectric.FakeGoogleMap
import io.dalnorio.rightcar.stubs.robolectric.FakeLocation
import java.time.Duration
import android.net.Uri
import android.view.View
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forced update, server technical error, push messages, location state. */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest : BackendTest() {

    /**
     * setup drives the splash through create, start and resume, so its routing work has begun by
     * the time a test waits for its next screen.
     */
    private fun startSplash() =
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    /** A server that wants a newer app gets the update screen opened once; its button opens the store. */
    @Test
    fun outdatedAppOpensTheUpdateScreenOnceAndItsButtonOpensTheStore() {
        logIn()
        server.setMinVersion("99.0")
        val splash = startSplash()
        val update = awaitNextActivity(splash)
        assertEquals(UpdateAppActivity::class.java.name, update.component?.className)
        assertEquals("Эта версия приложения устарела. Обновите приложение.", update.getStringExtra(UpdateAppActivity.EXTRAS_TEXT))
        // A null here means no further activity start is queued on the application. This is how
        // the test checks that the update screen opens only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The update screen is built from the very intent the splash started, so it reads the same
        // text extra.
        val screen = Robolectric.buildActivity(UpdateAppActivity::class.java, update).setup().get()
        screen.findViewById<View>(R.id.update_app).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Uri equality compares the encoded string forms, so the package name in the store link
        // must match exactly.
        assertEquals(Uri.parse("market://details?id=${screen.packageName}"), store.data)
    }

    /** Maintenance opens the technical-error screen; retry goes back to the splash once the server is up. */
    @Test
    fun maintenanceOpensTheErrorScreenAndRetryReturnsToTheSplash() {
        logIn()
        // Maintenance is set before the splash is built, so its first calls already meet it.
        server.setMaintenance(503)
        val error = awaitNextActivity(startSplash())
        assertEquals(ServerTechnicErrorActivity::class.java.name, error.component?.className)

        // Maintenance is cleared before the error screen is built, so its retry runs against a
        // working server.
        server.setMaintenance(0)
        val screen = Robolectric.buildActivity(ServerTechnicErrorActivity::class.java, error).setup().get()
        screen.findViewById<View>(R.id.button).performClick()
        // awaitNextActivity is applied to the error screen here and reads the splash intent that
        // its retry button starts.
        assertEquals(SplashScreenActivity::class.java.name, awaitNextActivity(screen).component?.className)
    }

    /** Hands [data] to the app's FCM service as Firebase would, and returns the intent its notification's tap starts. */
    private fun receivePush(data: Bundle): Intent {
        // Calling onMessageReceived directly skips Firebase delivery, and the RemoteMessage is
        // built from the raw bundle, so the bundle keys follow the FCM wire format.
        Robolectric.setupService(AppFcmMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails the test if the service posted no notification or more than one. The
        // content intent's PendingIntent is unwrapped through its shadow to the Intent a tap would
        // fire.
        return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
    }

    /** A notification push is shown; its tap starts the splash, which routes on to the push history. */
    @Test
    fun notificationPushLeadsThroughTheSplashToThePushHistory() {
        logIn()
        // gcm.n.e set to 1 marks the bundle as a notification message for the Firebase SDK, so the
        // message carries gcm.n.body as its notification body.
        val tap = receivePush(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Скидка 20% до вечера") })
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertEquals("Скидка 20% до вечера", shadowOf(manager).allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The tap starts the splash rather than the history screen. The route therefore runs
        // splash, kick map, push history, each screen built from the intent the one before
        // started.
        val main = awaitNextActivity(Robolectric.buildActivity(SplashScreenActivity::class.java, tap).setup().get())
        assertEquals(MainKickActivity::class.java.name, main.component?.className)
        val kick = Robolectric.buildActivity(MainKickActivity::class.java, main).setup().get()
        assertEquals(PushNotificationsActivity::class.java.name, awaitNextActivity(kick).component?.className)
    }

    /** A data push's tap opens the map, which shows the pushed banner. */
    @Test
    fun dataPushOpensTheMapWithItsBanner() {
        logIn()
        // Without gcm.n.e the bundle is a data message, and these plain keys reach the app's
        // service as its data map.
        val tap = receivePush(Bundle().apply {
            putString("title", "Акция"); putString("content", "Скидка 20%"); putString("button", "Хорошо"); putString("type", "1")
        })
        // Unlike the notification test, this one builds the map straight from the tap intent, with
        // no splash in between.
        val kick = Robolectric.buildActivity(MainKickActivity::class.java, tap).setup().get()
        // Four seconds of main-looper time let delayed work run before the banner sheet is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNotNull(kick.supportFragmentManager.findFragmentByTag(BannerBottomFragment.TAG))
    }

    /** A refreshed FCM token is kept where signup and auth read it. */
    @Test
    fun newPushTokenIsKeptForSignupAndAuth() {
        // The token is read back through a new PreferencesHelperImpl built from the app's own
        // preferences name and token prefix. The value must therefore sit under the same file and
        // prefix the app uses.
        Robolectric.setupService(AppFcmMessagingService::class.java).onNewToken("fcm-token-2")
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferencesHelperImpl(ConstantsModule.getPreferencesName(context), ConstantsModule.getTokenPrefix(), context)
        assertEquals("fcm-token-2", preferences.getPushToken())
    }

    /**
     * A refused location permission brings its sheet, whose button asks again; granted with GPS off, the enable
     * sheet shows; switching location on hides it and turns the map's location on at the phone's position.
     */
    @Test
    fun locationPermissionAndGpsSheetsFollowTheLocationState() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val location = app.getSystemService(LocationManager::class.java)
        // Location is switched off before the map starts, so once permission is granted the GPS
        // sheet is the one expected.
        shadowOf(location).setLocationEnabled(false)
        for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            // Both location permissions are marked as wanting a rationale before the map is built,
            // which sets up the refused-permission path this test follows.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, true)
        // newAuthorizedInstance gives the intent for a logged-in map, so the test starts at the
        // map without passing through the splash.
        val kick = Robolectric.buildActivity(MainKickActivity::class.java, MainKickActivity.newAuthorizedInstance(app)).setup().get()
        // answer replies to the last permission request as if the user chose result for every
        // permission in it, then idles the main looper so the sheets can react. For example, a
        // request for the two location permissions answered with PERMISSION_DENIED gets an
        // IntArray holding two PERMISSION_DENIED values.
        fun answer(result: Int) = shadowOf(kick).lastRequestedPermission.let {
            kick.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { result })
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun sheet(tag: String) = kick.supportFragmentManager.findFragmentByTag(tag)

        // The first request is kept so that a later identity check can show the sheet's button
        // made a new one.
        val refused = shadowOf(kick).lastRequestedPermission
        answer(PackageManager.PERMISSION_DENIED)
        sheet("bottom-location-required_permission")!!.requireView().findViewById<View>(R.id.bottom_dialog_btn_main).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // assertNotSame compares references, so it passes only if a new request object replaced
        // the kept one.
        assertNotSame(refused, shadowOf(kick).lastRequestedPermission)
        // The grant is made on the application shadow before the result is answered, so any
        // permission check while the result is handled sees the permissions as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        answer(PackageManager.PERMISSION_GRANTED)
        assertNull(sheet("bottom-location-required_permission"))
        assertNotNull(sheet("bottom-location-required_enabled"))

        shadowOf(location).setLocationEnabled(true)
        // The broadcast is sent after the state is switched, so whatever receives it reads
        // location as enabled. The one-second idle then lets its handling run.
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(sheet("bottom-location-required_enabled"))
        // !! fails the test with an exception if last() gives null.
        val map = FakeGoogleMap.last()!!
        assertEquals(true, map.googleMap.isMyLocationEnabled)
        // The latitude must lie within 1e-6 of the fake default, which shows the camera was moved
        // to the phone's position.
        assertEquals(FakeLocation.DEFAULT_LAT, map.camera().target.latitude, 1e-6)
    }
}

