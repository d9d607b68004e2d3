/*
 * One more name handing the callback to clickWithDebounce with its default interval.
 */
package clickthrottle

import android.view.View
import views.clickWithDebounce

fun View.setThrottledClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
