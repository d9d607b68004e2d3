/*
 * Three names for one debounced click handler, each passing its callback to clickWithDebounce with
 * its default interval.
 */
package clicks

import android.view.View
import views.clickWithDebounce

fun View.setOnClickAction(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setOnclickAction(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setOnSafeClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
