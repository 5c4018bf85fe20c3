/*
 * Robolectric tests of where the launch screen goes. Each test builds the splash from a plain
 * launcher ACTION_MAIN intent and runs it through setup. It then compares the class name of the
 * next intent's component with the expected screen. The server and the logIn helper come from
 * BackendTest, and only the login state differs between the two tests.
 */
package io.dalnorio.rightcar.jobs

import android.content.Intent
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher starts through App and the Dagger graph, downloads the setup and routes a new user on. */
@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {

    @Test
    fun firstStartLoadsSetupAndOpensTheGuide() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // awaitNextActivity gives the intent the splash started, not a running activity. A null
        // component gives a null name, which fails the assertion instead of throwing.
        val next = awaitNextActivity(splash)
        assertEquals(HowToUseActivity::class.java.name, next.component?.className)
    }

    @Test
    fun loggedInUserGoesToTheKickMap() {
        logIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals(MainKickActivity::class.java.name, awaitNextActivity(splash).component?.className)
    }
}
