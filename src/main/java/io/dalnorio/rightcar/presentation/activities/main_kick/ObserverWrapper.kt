/*
 * Adapts a plain function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers of the same lambda count as the same observer, for example when
 * removing one.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
