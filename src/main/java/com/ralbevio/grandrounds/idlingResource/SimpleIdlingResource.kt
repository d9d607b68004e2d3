package com.ralbevio.grandrounds.idlingResource

import java.util.concurrent.atomic.AtomicBoolean

/** Tells whether a screen ([name]) is busy with work that tests should wait for. */
class SimpleIdlingResource(val name: String) {
    private val idle = AtomicBoolean(true)

    val isIdleNow: Boolean get() = idle.get()

    fun setIdle(isIdle: Boolean) = idle.set(isIdle)
}
