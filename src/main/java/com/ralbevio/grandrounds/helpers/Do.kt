package com.ralbevio.grandrounds.helpers

import android.os.Handler
import android.os.Looper

/** Runs a block later on the main thread. */
object Do {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [block] after [delayMillis]. */
    fun after(delayMillis: Long, block: () -> Unit) {
        mainHandler.postDelayed(block, delayMillis)
    }

    /** Runs [block] at the end of the main thread's current queue. */
    fun atEoq(block: () -> Unit) {
        mainHandler.post(block)
    }
}
