package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import androidx.lifecycle.Observer

internal class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(state: Any?) {
        function(state)
    }

    // Observers wrapping the same function are equal, so they can be removed from LiveData
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver && function == other.function

    /**
     * Derived from the function alone to stay consistent with equals, as hash-based lookups
     * require.
     */
    override fun hashCode(): Int = function.hashCode()
}
