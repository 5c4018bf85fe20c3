/*
 * Tracks whether the observed owner is between ON_START and ON_STOP, using one process-wide flag
 * that isAppActive() reads.
 */
package io.dalnorio.rightcar.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

object AppLifecycleObserver : LifecycleEventObserver {

    private var isAppActive = false
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> isAppActive = true
            Lifecycle.Event.ON_STOP -> isAppActive = false
            else -> {}
        }
        // Logs at error level on every lifecycle event, not only on start and stop.
        Timber.e("AppLifecycleObserver Google")
    }

    fun isAppActive(): Boolean = isAppActive
}
