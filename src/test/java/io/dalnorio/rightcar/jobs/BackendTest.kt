/*
 * A base class for tests that run the app against a BackendServer started fresh for each test.
 * startBackend starts the server, publishes its URL in the system property rightcar.baseUrl and
 * gives the active network the internet capability. stopBackend clears the Room database, stops
 * the server and removes the property. logIn, awaitNextActivity and the top-level helpers let a
 * test sign in, wait for screens and views while the main looper runs, call the server with the
 * stored token and collect what the screen shows.
 */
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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import android.widget.EditText
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Job tests run the app against the backend stand-in on this machine, on an online phone. */
abstract class BackendTest {

    /**
     * The server is set anew before each test; reading it before startBackend runs throws.
     */
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port, so tests never fight over a fixed one.
        server = BackendServer.start(0)
        // The property is set before any screen is built, so whatever reads rightcar.baseUrl gets
        // this server's address.
        System.setProperty("rightcar.baseUrl", server.baseUrl())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With the internet capability present, hasInternetConnection returns true during tests.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stopBackend() {
        // The app's database outlives a test (a process-wide singleton): empty it, as on a fresh install.
        runBlocking(Dispatchers.IO) { AppRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }
        server.stop()
        // The property is removed so a later test cannot pick up the address of a stopped server.
        System.clearProperty("rightcar.baseUrl")
    }

    /** Signs [phone] up and in through the app's own repository, as the login screen does: the token is stored. */
    protected fun logIn(phone: String = "+79990000001") = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(NetworkModule().provideGson())).build().create(Api::class.java)
        // Uses the app's own preferences name and token prefix, which are the same ones token()
        // reads.
        val preferences = PreferencesHelperImpl(ConstantsModule.getPreferencesName(context), ConstantsModule.getTokenPrefix(), context)
        val profile = ProfileRepositoryImpl(RestGatewayImpl(context, api), GatewayNewImpl(context, api), preferences,
            UserPreferencesImpl(context), AppRoomDatabase.getDatabase(context))
        // check throws IllegalStateException when sign-up or auth fails, so the test stops here.
        check(profile.signUp(phone, null, null).isSuccess)
        // The code is requested from the server only after signUp has run for this phone.
        check(profile.auth(phone, server.lastCode(phone)).isSuccess)
    }

    /** Lets the main looper and the app's background work run until [activity] starts another screen. */
    protected fun awaitNextActivity(activity: Activity, seconds: Long = 20): Intent {
        // The deadline is wall-clock time: 20 seconds gives 20 000 ms. Each loop turn idles 100 ms
        // of looper time and then sleeps 20 ms of real time.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            // nextStartedActivity removes the intent it returns, so each call consumes one started
            // screen.
            shadowOf(activity).nextStartedActivity?.let { return it }
            // idleFor moves the paused main looper's clock ahead by 100 ms and runs any messages
            // that fall due. The sleep below gives background threads real time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Throws rather than returning null; StartApp wraps this call in runCatching to end its
        // chain of screens.
        throw AssertionError("no screen started after ${activity.javaClass.simpleName}")
    }
}

/**
 * Reads the token from the same preferences file that logIn wrote to; every backendCall uses it.
 */
internal fun token(): String { val app = RuntimeEnvironment.getApplication(); return PreferencesHelperImpl(ConstantsModule.getPreferencesName(app), ConstantsModule.getTokenPrefix(), app).getToken() }

/** Calls the backend stand-in as the logged-in user. */
internal fun backendCall(baseUrl: String, method: String, path: String, form: String? = null): String {
    // A path starting with http is used as it stands; any other path is appended to baseUrl.
    val c = URL(if (path.startsWith("http")) path else baseUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = method; c.instanceFollowRedirects = true
    // The stored token is sent as it stands; no prefix is added here.
    c.setRequestProperty("Authorization", token())
    if (form != null) {
        // form must already be url-encoded, for example a=1&b=2, and is written as UTF-8 bytes.
        c.doOutput = true; c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
    }
    // For a status of 400 or more, the error body is returned instead of an exception.
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
}

/**
 * Throws if the body is not a JSON object.
 */
internal fun backendJson(baseUrl: String, method: String, path: String, form: String? = null): JsonObject =
JsonParser.parseString(backendCall(baseUrl, method, path, form)).asJsonObject

internal fun <T : View> awaitView(activity: Activity, id: Int): T {
    // Waits up to 20 seconds for the view to exist, then fails through awaitUntil.
    awaitUntil { activity.findViewById<View>(id) != null }
    return activity.findViewById(id)
}

/** Runs the main looper and the app's background work until [condition] holds or [seconds] pass; whether it holds. */
internal fun idleUntil(seconds: Long = 20, condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + seconds * 1000
    // The condition is checked before any idling, so a condition that already holds returns at
    // once without running the looper.
    while (!condition()) {
        // With condition { false } and seconds = 1, as typeCode uses it, this simply runs the
        // looper for about a second and returns false.
        if (System.currentTimeMillis() > deadline) return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return true
}

internal fun awaitUntil(seconds: Long = 20, condition: () -> Boolean) {
    // Turns a timeout into a test failure.
    if (!idleUntil(seconds, condition)) throw AssertionError("condition not met")
}

/** The texts a view tree shows. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views on the screen: the activity's and any fragment's (sheets and dialogs too). */
internal fun views(activity: FragmentActivity): List<View> {
    // Lists each view followed by all its descendants, depth first.
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: listOf())
    // Adds the views of nested fragments, so sheets and dialogs whose views lie outside decorView
    // are included.
    fun FragmentManager.all(): List<View> = fragments.flatMap { (it.view?.all() ?: listOf()) + it.childFragmentManager.all() }
    // distinct removes views reached both through decorView and through a fragment.
    return (activity.window.decorView.all() + activity.supportFragmentManager.all()).distinct()
}

/** The map's QR button, then "type the code" and [code] into the pin field. */
internal fun FragmentActivity.typeCode(code: String) {
    // Depends on fragments tagged map and fragment_qr_scan; if either is missing, the !! throws.
    supportFragmentManager.findFragmentByTag("map")!!.requireView().findViewById<View>(R.id.mapBtnFindQr).performClick()
    // Always waits the full second, which gives the click's fragment transaction time to complete.
    idleUntil(1) { false }
    supportFragmentManager.findFragmentByTag("fragment_qr_scan")!!.requireView().findViewById<View>(R.id.qr_input).performClick()
    idleUntil(1) { false }
    (supportFragmentManager.fragments.first { it is QrCodeInputBottomFragment } as DialogFragment).requireDialog()
        .findViewById<EditText>(R.id.qr_code).setText(code)
}
