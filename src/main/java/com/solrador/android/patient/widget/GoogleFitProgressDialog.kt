/*
 * A plain Dialog that builds its view in code: a vertically centred row with a spinner followed by
 * the message.
 */
package com.solrador.android.patient.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A spinner with [messageRes] while Google Fit's vitals are read. */
class GoogleFitProgressDialog(context: Context, messageRes: Int) : Dialog(context) {
    init {
        // Back and taps outside do not close it, so whoever shows it must dismiss it.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // These paddings are raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(messageRes); setPadding(32, 0, 0, 0) })
        })
    }
}
