/*
 * Wraps a lambda as a LiveData Observer that passes each value to it. Two such observers that are
 * also function adapters count as equal, with matching hashes, when they wrap the same function. A
 * fresh wrapper of the same lambda therefore matches one that was registered earlier.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
