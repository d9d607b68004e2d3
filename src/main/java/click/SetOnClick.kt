package click

import android.view.View
import views.clickWithDebounce

/** Runs [onClick] for a tap on [view], ignoring further taps within [debounceSeconds] seconds of it. */
fun setOnClick(view: View, onClick: () -> Unit, debounceSeconds: Int) =
    view.clickWithDebounce(debounceSeconds * 1000L, onClick)
