package ui

import android.view.View
import views.clickWithDebounce

/** Runs [onClick] for a tap, ignoring further taps within 600 ms of it. */
fun View.onClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
