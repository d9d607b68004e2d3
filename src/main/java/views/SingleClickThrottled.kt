package views

import android.view.View

/** Runs [onClick] for a click, ignoring further clicks in quick succession. */
fun View.singleClickThrottled(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
