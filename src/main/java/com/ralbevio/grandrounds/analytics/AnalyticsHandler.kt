package com.ralbevio.grandrounds.analytics

import androidx.annotation.IdRes
import workflow.ScreenTag

/** Sends the analytics of a workflow screen's button clicks and views. */
interface AnalyticsHandler {
    /** A click on the button [action] of [screen]; [extras] starts with the workflow's origin. */
    fun handleButtonActionEvent(@IdRes action: Int, screen: ScreenTag, vararg extras: String)

    /** [screen] was shown; [extras] starts with the workflow's origin. */
    fun handleScreenViewActionEvent(@IdRes action: Int, screen: ScreenTag, vararg extras: String)
}
