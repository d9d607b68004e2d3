/*
 * Lets a plain lambda act as a LiveData Observer, with equality and hashing taken from the wrapped
 * lambda.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapt an instance of `(T) -> Unit` to [Observer].  */
class FunctionObserverAdapter<T> (private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that also implements FunctionAdapter can match, and only when both
        // wrap equal functions; plain Observers never do.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
