package views

import android.os.SystemClock
import android.view.View

fun View.setClickListener(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

/** Runs [onClick] for a click, ignoring further clicks within [debounceMillis] of it. */
fun View.clickWithDebounce(debounceMillis: Long = 600L, onClick: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= debounceMillis) {
            lastClick = now
            onClick()
        }
    }
}

/** Runs [onClick] with the clicked view, ignoring further clicks within 600 ms of it. */
fun View.setSafeClickListener(onClick: (View) -> Unit) = clickWithDebounce { onClick(this) }

fun View.setSafeOnClickListener(onClick: (View) -> Unit) = setSafeClickListener(onClick)

fun View.setDebouncedClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

/** Runs [onClick] with the view for a tap, ignoring further taps within 600 ms of it. */
fun View.setOnClick(onClick: (View) -> Unit) = clickWithDebounce { onClick(this) }

fun View.setOnClickAction(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
