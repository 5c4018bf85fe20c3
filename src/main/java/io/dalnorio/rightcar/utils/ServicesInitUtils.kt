/*
 * Initializes the Maps SDK and asks for the legacy renderer. The callback logs which renderer the
 * SDK actually selected.
 */
package io.dalnorio.rightcar.utils

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import io.dalnorio.rightcar.App
import timber.log.Timber

fun App.initMapSdk() {
    val callback = OnMapsSdkInitializedCallback { renderer ->
        when (renderer) {
            MapsInitializer.Renderer.LATEST ->
                Timber.tag("MapsInit").e("The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY ->
                Timber.tag("MapsInit").e("The legacy version of the renderer is used.")
        }
    }
    MapsInitializer.initialize(this, MapsInitializer.Renderer.LEGACY, callback)
}
