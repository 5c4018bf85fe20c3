/*
 * Wraps a lambda as a LiveData Observer whose equality follows the wrapped function, so removing
 * an observer works with a new adapter around the same function.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * The hash uses the same delegate as equals, so equal adapters hash alike in sets and maps.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
