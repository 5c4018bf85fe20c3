package io.dalnorio.rightcar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.dalnorio.rightcar.jobs.BackendTest
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in on this machine, then the app from its launcher intent through
 * App and the Dagger graph, as the phone would start it. Prints each screen's texts and saves the last one as
 * target/start-screen.png. Run with `mvn -q test-compile exec:exec@start`.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(Launch::class.java, "launch"))
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch : BackendTest() {
        @Test
        fun launch() {
            val context = RuntimeEnvironment.getApplication()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var activity: Activity? = null
            // The launcher screen and the screens it opens in turn, until one stays.
            repeat(3) {
                val next = intent ?: return@repeat
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                println("screen ${type.simpleName}:")
                // The first-launch guide stays until the user leaves it: through its own skip button, to the login screen.
                if (activity is HowToUseActivity) activity!!.findViewById<View>(R.id.skipButton).performClick()
                intent = runCatching { awaitNextActivity(activity!!, seconds = 10) }.getOrNull()
                printTexts(activity!!.window.decorView)
            }
            val root = activity!!.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start-screen.png")
        }

        private fun printTexts(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
