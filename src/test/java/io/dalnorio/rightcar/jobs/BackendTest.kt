package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.dalnorio.rightcar.stubs.backend.BackendServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Job tests run the app against the backend stand-in on this machine, on an online phone. */
abstract class BackendTest {

    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("rightcar.baseUrl", server.baseUrl())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("rightcar.baseUrl")
    }

    /** Lets the main looper and the app's background work run until [activity] starts another screen. */
    protected fun awaitNextActivity(activity: Activity, seconds: Long = 20): Intent {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("no screen started after ${activity.javaClass.simpleName}")
    }
}
