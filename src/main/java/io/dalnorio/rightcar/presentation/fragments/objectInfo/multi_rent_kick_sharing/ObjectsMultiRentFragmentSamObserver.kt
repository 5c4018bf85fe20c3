/*
 * Adapts a plain function into a LiveData Observer that hands each changed value to it and exposes
 * the function as its FunctionAdapter delegate.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObjectsMultiRentFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * Equal to any FunctionAdapter Observer wrapping the same delegate, and hashCode follows
         * that delegate.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode() = functionDelegate.hashCode()
    }
