package ui

import android.view.View

/** Reads the view out as [label], a [role]. */
fun View.setAccessibilityInfo(label: String, role: String) = ViewUtils.setAccessibility(this, role, label)
