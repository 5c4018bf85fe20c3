/*
 * Checks, under Robolectric and against the test backend, that the kick map reached from the
 * launcher centres on the faked device location and draws a marker for each scooter the server
 * lists. The test grants location, logs in and runs the splash screen to get the intent it starts.
 * It then reads the objects list straight from the server and polls the latest FakeGoogleMap until
 * every scooter position is among its markers.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.content.Intent
import android.os.Looper
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.stubs.robolectric.FakeGoogleMap
import io.dalnorio.rightcar.stubs.robolectric.FakeLocation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The kick main screen centres on the phone and draws the backend's free scooters through the app's SomeMapImpl. */
@RunWith(RobolectricTestRunner::class)
class MapTest : BackendTest() {

    @Test
    fun kickMapDrawsFreeScootersAroundTheUser() {
        // Granted before any screen starts, so the map can read the device location when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        logIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        Robolectric.buildActivity(MainKickActivity::class.java, awaitNextActivity(splash)).setup()

        val objects = JSONObject(URL(server.baseUrl() + "api/v2/objects").readText()).getJSONArray("objects")
        val scooters = (0 until objects.length()).map { objects.getJSONObject(it) }.filter { it.getString("type") == "scooter" }
            .map { it.getString("lat").toDouble() to it.getString("lon").toDouble() }.toSet()
        // Positions are compared as exact Double pairs, so a marker counts only if it equals the
        // server's parsed lat/lon.
        val drawn = awaitMarkers { map -> scooters.all { it in map.markerPositions().map { p -> p.latitude to p.longitude } } }

        assertTrue(scooters.isNotEmpty())
        assertEquals(FakeLocation.DEFAULT_LAT, drawn.camera().target.latitude, 1e-6)
        assertEquals(FakeLocation.DEFAULT_LON, drawn.camera().target.longitude, 1e-6)
    }

    /** Runs the app until its map shows what [done] waits for. */
    private fun awaitMarkers(done: (FakeGoogleMap) -> Boolean): FakeGoogleMap {
        // Each pass moves the main looper 100 ms of scheduled time and sleeps 20 ms of real time
        // so background work can post back; after 20 s of wall clock it fails, listing the markers
        // drawn so far.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            FakeGoogleMap.last()?.takeIf(done)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("map shows " + FakeGoogleMap.last()?.drawn("marker"))
    }
}
