package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl
import io.dalnorio.rightcar.data.repositories.remote.api.Api
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule
import io.dalnorio.rightcar.di.commonmodules.NetworkModule
import io.dalnorio.rightcar.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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
        // The app's database outlives a test (a process-wide singleton): empty it, as on a fresh install.
        runBlocking(Dispatchers.IO) { AppRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }
        server.stop()
        System.clearProperty("rightcar.baseUrl")
    }

    /** Signs [phone] up and in through the app's own repository, as the login screen does: the token is stored. */
    protected fun logIn(phone: String = "+79990000001") = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(NetworkModule().provideGson())).build().create(Api::class.java)
        val preferences = PreferencesHelperImpl(ConstantsModule.getPreferencesName(context), ConstantsModule.getTokenPrefix(), context)
        val profile = ProfileRepositoryImpl(RestGatewayImpl(context, api), GatewayNewImpl(context, api), preferences,
            UserPreferencesImpl(context), AppRoomDatabase.getDatabase(context))
        check(profile.signUp(phone, null, null).isSuccess)
        check(profile.auth(phone, server.lastCode(phone)).isSuccess)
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
