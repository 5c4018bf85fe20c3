/*
 * Provides lifecycle-aware coroutine launchers for owners, fragments and activities, plus a check
 * for the started or resumed state. Each launcher starts a coroutine in lifecycleScope that calls
 * repeatOnLifecycle. That call runs the block each time the chosen state is reached and cancels it
 * when the lifecycle falls below that state. The public Resumed and Started variants only pick the
 * state and pass it to the private helpers.
 */
package io.dalnorio.rightcar.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun Lifecycle.isActiveState(): Boolean {
    val activeStates = listOf(Lifecycle.State.RESUMED, Lifecycle.State.STARTED)
    return currentState in activeStates
}

/**
 * Cancelling the returned Job stops the outer coroutine and all future repeats.
 */
fun LifecycleOwner.addRepeatingJob(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleScope.launch(coroutineContext) {
        repeatOnLifecycle(state, block)
    }
}

fun Fragment.launchWhenAtLeastLifecycleStateResumed(block: suspend CoroutineScope.() -> Unit) {
    launchWhenAtLeastLifecycleState(Lifecycle.State.RESUMED, block)
}

fun Fragment.launchWhenAtLeastLifecycleStateStarted(block: suspend CoroutineScope.() -> Unit) {
    launchWhenAtLeastLifecycleState(Lifecycle.State.STARTED, block)
}

/**
 * The outer coroutine lives with the fragment, but the block follows the view lifecycle, and
 * viewLifecycleOwner throws if no view exists when it is read.
 */
private fun Fragment.launchWhenAtLeastLifecycleState(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state, block)
    }
}

fun AppCompatActivity.launchWhenAtLeastLifecycleStateResumed(block: suspend CoroutineScope.() -> Unit) {
    launchWhenAtLeastLifecycleState(Lifecycle.State.RESUMED, block)
}

fun AppCompatActivity.launchWhenAtLeastLifecycleStateStarted(block: suspend CoroutineScope.() -> Unit) {
    launchWhenAtLeastLifecycleState(Lifecycle.State.STARTED, block)
}

/**
 * The label makes the activity itself the lifecycle owner that the block repeats on.
 */
private fun AppCompatActivity.launchWhenAtLeastLifecycleState(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        this@launchWhenAtLeastLifecycleState.repeatOnLifecycle(state, block)
    }
}
