package com.ralbevio.grandrounds.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

/** Observes as its own (resumed) lifecycle owner: hands the first value to [handler], then stops observing. */
class OneTimeObserver<T>(private val handler: (T) -> Unit) : Observer<T>, LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle get() = registry

    override fun onChanged(value: T) {
        handler(value)
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
