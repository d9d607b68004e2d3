/*
 * Observes a LiveData with a OneTimeObserver that acts as both lifecycle owner and observer,
 * passing values to the given handler.
 */
package com.ralbevio.grandrounds.extensions

import androidx.lifecycle.LiveData
import com.ralbevio.grandrounds.helpers.OneTimeObserver

fun <T> LiveData<T>.observeOnce(onChangeHandler: (T) -> Unit) {
    val observer = OneTimeObserver(onChangeHandler)
    observe(observer, observer)
}
