/*
 * Adapts a function to a lifecycle Observer whose equality and hash follow the wrapped function,
 * so two wrappers around the same function are interchangeable.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards values to a function; equality follows the wrapped function
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(args: Any?) {
        function(args)
    }

    override val functionDelegate get() = function

    override fun equals(other: Any?) = when {
        other !is Observer<*> -> false
        // Any other Observer that is also a FunctionAdapter matches when its delegate equals this
        // one.
        other !is FunctionAdapter -> false
        else -> functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
