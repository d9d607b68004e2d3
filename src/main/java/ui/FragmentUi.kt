package ui

import android.view.View
import androidx.fragment.app.Fragment
import views.clickWithDebounce

/** True while the fragment is added and has its view, so its binding may be used. */
fun Fragment.isAlive(): Boolean = isAdded && view != null

/** VISIBLE when [show] holds, else GONE. */
fun makeVisible(show: Boolean): Int = if (show) View.VISIBLE else View.GONE

/** Runs [onClick] with the view for a tap, ignoring further taps within 600 ms of it. */
fun View.onOneClickListener(onClick: (View) -> Unit) = clickWithDebounce { onClick(this) }

/** Runs [onClick] with the view for a tap on [view], ignoring further taps within 600 ms of it. */
fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) = view.clickWithDebounce { onClick(view) }

/** Runs [onClick] for a tap, ignoring further taps within 600 ms of it. */
fun View.setOnClickFeedbackListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
