package extensions

import android.view.View
import views.clickWithDebounce

/** Runs [onClick] with the view for a tap, ignoring further taps within [delayMillis] of it. */
fun View.setClickListenerWithDelay(onClick: (View) -> Unit, delayMillis: Long = 600L) =
    clickWithDebounce(delayMillis) { onClick(this) }

/** Runs [onClick] for a tap (a click, or an accessibility click, which Android routes the same way). */
fun View.setOnAnyClickListener(onClick: () -> Unit) = setOnClickListener { onClick() }

fun View.listenClicks(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.safeOnClick(onClick: (View) -> Unit) = clickWithDebounce { onClick(this) }
