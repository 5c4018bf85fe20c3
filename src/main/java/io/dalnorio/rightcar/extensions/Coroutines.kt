/*
 * Runs a callback after a delay inside the coroutine scope of the view's lifecycle owner, so the
 * callback is cancelled along with that lifecycle.
 */
package io.dalnorio.rightcar.extensions

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns null and schedules nothing when no lifecycle owner is found for the view.
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onDelayListener: () -> Unit
): Job? = ViewTreeLifecycleOwner.get(this)?.lifecycle?.coroutineScope?.launch(dispatcher) {
    delay(durationInMillis)
    onDelayListener()
}
