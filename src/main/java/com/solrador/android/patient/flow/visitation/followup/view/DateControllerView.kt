/*
 * A horizontal bar built in code: a previous arrow, a date label and a next arrow. Clicks are
 * exposed as Rx observables. The owner sets the date text and each arrow's visibility, since the
 * view keeps no date of its own.
 */
package com.solrador.android.patient.flow.visitation.followup.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day shown (e.g. "Tuesday, March 3") between the previous and next day arrows. */
class DateControllerView(context: Context) : LinearLayout(context) {

    private val previous = TextView(context).apply { text = "<" }
    private val date = TextView(context).apply { gravity = Gravity.CENTER }
    private val next = TextView(context).apply { text = ">" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(previous)
        // Zero width with weight 1 lets the label fill the space between the arrows.
        addView(date, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(next)
    }

    /**
     * RxBinding's clicks sets the view's click listener, so a newer subscription takes over from
     * an earlier one.
     */
    fun nextClicks(): Observable<Unit> = next.clicks()

    fun previousClicks(): Observable<Unit> = previous.clicks()

    /** Shows the day of [millis]. */
    fun setNewDate(millis: Long) {
        // Formatted in the device's locale and default time zone, with a new formatter on each
        // call.
        date.text = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(Date(millis))
    }

    /**
     * Takes a View visibility constant; GONE lets the label widen into the freed space.
     */
    fun setNextVisibility(visibility: Int) {
        next.visibility = visibility
    }

    fun setPreviousVisibility(visibility: Int) {
        previous.visibility = visibility
    }
}
