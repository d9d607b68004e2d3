package viewext

import android.view.View
import androidx.core.view.ViewCompat
import views.clickWithDebounce

/** A click listener that ignores repeated taps in quick succession. */
fun View.setOnQuickClickListener(onClick: (View) -> Unit) = clickWithDebounce { onClick(this) }

fun View.setDebouncedClick(onClick: (View) -> Unit) = setOnQuickClickListener(onClick)

/** Reads the view out as [contentDescription], in the state [stateDescription] (e.g. expanded). */
fun View.setAccessibilityInfo(stateDescription: CharSequence, contentDescription: CharSequence) {
    this.contentDescription = contentDescription
    ViewCompat.setStateDescription(this, stateDescription)
}
