package com.ralbevio.grandrounds.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/** This value, or [default] when it is null. */
fun <T> T?.defaultIfNull(default: T): T = this ?: default

/** Has screen readers announce this view as a heading. */
fun View.setAsHeading(isHeading: Boolean = true) = ViewCompat.setAccessibilityHeading(this, isHeading)

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shows this view, then runs [then]. */
inline fun View.show(then: () -> Unit) {
    show()
    then()
}

/** Sets the given margins (in px) and keeps the others. */
fun View.setMargin(top: Int? = null, start: Int? = null, bottom: Int? = null, end: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    top?.let { params.topMargin = it }
    start?.let { params.marginStart = it }
    bottom?.let { params.bottomMargin = it }
    end?.let { params.marginEnd = it }
    layoutParams = params
}

fun TextView.setTextColorResource(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Starts [intent] as the only screen of a new task: back leaves the app. */
fun Activity.clearBackStackAndStartActivity(intent: Intent) {
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}

fun Activity.clearBackStackAndStartActivity(activity: Class<out Activity>) =
    clearBackStackAndStartActivity(Intent(this, activity))

fun Fragment.clearBackStackAndStartActivity(intent: Intent) = requireActivity().clearBackStackAndStartActivity(intent)

/** Brings an open instance of [intent]'s screen to the top (closing those above it), else opens one. */
fun Activity.openExistingInstanceOtherwiseCreateNew(intent: Intent) =
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
