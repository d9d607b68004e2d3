package viewutils

import android.view.View
import views.clickWithDebounce

/** A click listener that ignores repeated taps within the debounce window. */
fun View.clicks(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
