/*
 * Four aliases that all route to clickWithDebounce with its default delay, so each behaves
 * identically.
 */
package extensions

import android.view.View
import views.clickWithDebounce

fun View.onButtonClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setOnClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setThrottleOnClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.click(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
