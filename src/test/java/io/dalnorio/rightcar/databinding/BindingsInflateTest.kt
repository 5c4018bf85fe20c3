/*
 * Finds every generated binding class by listing the class files in the folder of
 * FragmentHowToUseBinding. Each one is inflated into a throwaway FrameLayout under the app theme,
 * and then bind is called on its root. Failures are collected as lines rather than stopping at the
 * first one, so a single assertion reports them all.
 */
package io.dalnorio.rightcar.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import io.dalnorio.rightcar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every view binding in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // This works only when classes load from a directory rather than a jar, because toURI must
        // give a file path.
        val dir = File(javaClass.classLoader!!.getResource("io/dalnorio/rightcar/databinding/FragmentHowToUseBinding.class").toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Guards against a listing that finds few or no classes, which would pass with nothing
        // checked.
        assertTrue(names.size > 100)
        // The theme wrapper lets layouts resolve theme attributes during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val failures = names.mapNotNull { name ->
            try {
                val type = Class.forName("io.dalnorio.rightcar.databinding.$name")
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // With attachToParent false, the FrameLayout only supplies layout params and never
                // holds the view.
                val binding = inflate.invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
                // Calls bind on the root directly, which looks up each bound view by id again.
                type.getMethod("bind", android.view.View::class.java).invoke(null, binding.root)
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        // Comparing against an empty list puts every failing binding into the assertion message.
        assertEquals(emptyList<String>(), failures)
    }
}
