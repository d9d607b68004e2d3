/*
 * More names for the same debounced tap handling, each handing its callback to clickWithDebounce
 * with its default interval.
 */
package clicks

import android.view.View
import views.clickWithDebounce

/** Runs [onClick] for a tap, ignoring further taps within 600 ms of it. */
fun View.clicksThrottled(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.debounceClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.onSingleClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setDebounceClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setOnSingleClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.throttleClicks(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

/**
 * This callback wants the view, so the receiver view is passed to it on each accepted tap.
 */
fun View.setOnThrottledClickListener(onClick: (View) -> Unit) = clickWithDebounce { onClick(this) }
