package com.ralbevio.grandrounds.initializers

import android.content.Context
import android.view.accessibility.AccessibilityManager
import analytics.AnalyticsTracker
import core.AppInitializer
import javax.inject.Inject

/**
 * Keeps analytics told whether a screen reader (touch exploration, as TalkBack turns on) is in
 * use, from start-up and on each change.
 */
class AccessibilityHelperInitializer @Inject constructor(
    private val appContext: Context,
) : AppInitializer {
    companion object {
        const val SCREEN_READER_PROPERTY = "Screen Reader Enabled"
    }

    override fun init() {
        val accessibilityManager =
            appContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        AnalyticsTracker.setProperty(SCREEN_READER_PROPERTY, accessibilityManager.isTouchExplorationEnabled)
        accessibilityManager.addTouchExplorationStateChangeListener { enabled ->
            AnalyticsTracker.setProperty(SCREEN_READER_PROPERTY, enabled)
        }
    }
}
