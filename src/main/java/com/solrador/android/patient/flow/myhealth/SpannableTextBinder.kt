package com.solrador.android.patient.flow.myhealth

import android.text.SpannableString
import android.view.View
import android.widget.TextView

/** Puts a styled text on a view; a view without text is gone. */
object SpannableTextBinder {
    fun bind(view: TextView, value: SpannableString?) {
        view.text = value
        view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
