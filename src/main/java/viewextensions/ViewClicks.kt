/*
 * Two debounced click helpers, both using clickWithDebounce's 600 ms default.
 */
package viewextensions

import android.view.View
import views.clickWithDebounce

fun View.setOnClickAction(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setThrottledClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
