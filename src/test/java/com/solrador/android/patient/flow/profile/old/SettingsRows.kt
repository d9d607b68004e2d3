/*
 * Finds a settings row by its shown title, so tests click rows by text and not by position.
 */
package com.solrador.android.patient.flow.profile.old

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.profile.SettingsActivity

/** The first generation's settings row titled [title]. */
fun SettingsActivity.row(title: String): View {
    val menu = findViewById<LinearLayout>(R.id.middleLayout)
    // first throws when no direct child has a matching row_title; children without one compare as
    // null and are skipped.
    return (0 until menu.childCount).map { menu.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.row_title)?.text?.toString() == title }
}
