/*
 * Passes only the latest text to the callback once no further change arrives within waitMs, using
 * coroutines launched in the supplied scope.
 */
package com.ralbevio.grandrounds.helpers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DebounceTextListener(
    private val waitMs: Long = 300L,
    private val scope: CoroutineScope,
    private val onDebounceTextChange: suspend (String) -> Unit
) {
    var debounceJob: Job? = null

    fun onTextChange(text: String) {
        // Cancelling the pending job drops its earlier text before a new delay starts.
        debounceJob?.cancel()

        debounceJob = scope.launch {
            delay(waitMs)
            onDebounceTextChange(text)
        }
    }
}
