package views

import android.view.View

/** Runs [onClick] for a tap, ignoring further taps within 600 ms of it. */
fun View.onClickDebounce(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
