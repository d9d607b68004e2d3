package com.ralbevio.grandrounds.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Watchdog constructor(private val viewModel: ViewModel) {
    val step = AtomicInteger()
    private var watchdogJob: Job? = null

    // After the timeout, runs the handler and cancels the watched task
    fun beginWatchdog(timeInMillis: Long, task: Job, handler: () -> Unit) {
        // viewModelScope is backed by a SupervisorJob, so this child's failure or
        // cancellation does not reach viewModelScope.
        watchdogJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(timeInMillis)
            // The handler runs before the task is cancelled.
            handler()
            task.cancel()
        }
    }

    /**
     * Stops the timer only; the watched task keeps running.
     */
    fun cancel(message: String) {
        watchdogJob?.cancel(CancellationException(message))
    }
}
