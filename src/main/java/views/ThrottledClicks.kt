package views

import android.view.View

/** Runs [onClick] on a tap, ignoring the taps that follow within the debounce time. */
fun View.throttledDebounceOnClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
