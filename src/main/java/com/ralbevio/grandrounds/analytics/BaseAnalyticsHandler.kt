package com.ralbevio.grandrounds.analytics

import androidx.annotation.IdRes
import com.ralbevio.grandrounds.R
import workflow.ScreenTag

/** An [AnalyticsHandler] with the names its events give a workflow screen's buttons and screens. */
abstract class BaseAnalyticsHandler : AnalyticsHandler {
    /** The button [action]'s name in click events ("Next", "Skip", ...). */
    protected fun actionButtonString(@IdRes action: Int): String =
        when (action) {
            R.id.action_next -> "Next"
            R.id.action_skip -> "Skip"
            R.id.action_back -> "Back"
            R.id.action_cancel -> "Cancel"
            R.id.action_help -> "Help"
            R.id.action_view -> "View"
            else -> "Unknown"
        }

    /** The screen's name in events: its tag in words (DATE_OF_BIRTH is "Date Of Birth"). */
    protected fun getTypedNameFromWorkflowScreen(screen: ScreenTag): String =
        screen.rawValue.split('_').filter { it.isNotEmpty() }.joinToString(" ") { it.lowercase().replaceFirstChar(Char::titlecase) }

    /** The values an event carries after its first, the workflow's origin (a screen's fields). */
    protected fun convertToArray(vararg extras: String): Array<String> = extras.drop(1).toTypedArray()
}
