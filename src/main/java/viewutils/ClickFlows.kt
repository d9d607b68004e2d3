package viewutils

import android.view.View

/** Runs [onClick] for each tap on this view, repeated taps within the debounce window dropped. */
fun View.takeClickEventWithFlow(onClick: () -> Unit) = clicks(onClick)
