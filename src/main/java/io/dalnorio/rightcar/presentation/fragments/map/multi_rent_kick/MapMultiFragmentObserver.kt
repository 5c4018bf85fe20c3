/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same lambda compare equal.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MapMultiFragmentObserver(
		private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

		override fun equals(other: Any?): Boolean {
				return when {
						// Only another object that is both an Observer and a FunctionAdapter can
						// be equal.
						other !is Observer<*> -> false
						other !is FunctionAdapter -> false
						else -> getFunctionDelegate() == other.getFunctionDelegate()
				}
		}

		override fun getFunctionDelegate() = function

		override fun hashCode(): Int {
				return getFunctionDelegate().hashCode()
		}

		override fun onChanged(value: Any?) {
				function.invoke(value)
		}
}
