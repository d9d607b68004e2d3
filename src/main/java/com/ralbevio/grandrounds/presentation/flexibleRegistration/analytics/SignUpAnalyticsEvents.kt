/*
 * Routes sign-up analytics and defers anything it does not handle to EnrollAnalyticsEvents. Button
 * taps become a ClickSignUpButton event unless the first extra names a different flow. Screen
 * views for the four sign-up screens are sent straight to Amplitude and flushed, and every other
 * screen goes to the parent handler.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics

import androidx.annotation.IdRes
import com.google.gson.annotations.SerializedName
import analytics.AnalyticsEvent2
import analytics.AmplitudeEvent
import analytics.Analytics
import workflow.ScreenTag

class SignUpAnalyticsEvents : EnrollAnalyticsEvents() {

    override fun handleButtonActionEvent(
        @IdRes action: Int,
        screen: ScreenTag,
        vararg extras: String
    ) {
        // Callers must pass at least one extra, because first() throws on an empty array; a blank
        // first extra or "sign-up" falls through to the sign-up event below.
        if (extras.first().isNullOrBlank() == false && extras.first() != "sign-up") {
            super.handleButtonActionEvent(action, screen, *extras)
            return
        }

        ClickSignUpButton(
            actionButtonString(action),
            getTypedNameFromWorkflowScreen(screen)
        ).emitEvent()
    }

    override fun handleScreenViewActionEvent(
        @IdRes action: Int,
        screen: ScreenTag,
        vararg extras: String
    ) {
        when (screen) {
            // Each handled screen sends one Amplitude event whose type is a fixed string; only the
            // names screen also sets an empty property map.
            ScreenTag.NAMES -> Analytics.ampli.track(AmplitudeEvent().apply {
                eventType = "View Signup Names Screen"
                eventProperties = mutableMapOf()
            })
            ScreenTag.PRONOUNS -> Analytics.ampli.track(AmplitudeEvent().apply {
                eventType = "View Signup Pronouns Screen"
            })
            ScreenTag.DATE_OF_BIRTH -> Analytics.ampli.track(AmplitudeEvent().apply {
                eventType = "View Signup Date Of Birth Screen"
            })
            ScreenTag.PHONE_NUMBER -> Analytics.ampli.track(AmplitudeEvent().apply {
                eventType = "View Signup Phone Number Screen"
            })
            else -> {
                // The return skips the flush below, so the flush only runs after one of the four
                // sign-up events above.
                super.handleScreenViewActionEvent(action, screen, *extras)
                return
            }
        }

        Analytics.ampli.flush()
    }

    companion object {
        const val CLICK_SIGNUP_BUTTON_PREAMBLE = "Click Signup"
        const val PROP_CURRENT_SCREEN = "Current Screen"
        const val PROP_VALUE = "Value"
    }

    /**
     * The event name joins the preamble and the action with a space, so an action string of "Next"
     * gives "Click Signup Next"; the screen is serialized under "Current Screen".
     */
    class ClickSignUpButton(
        action: String,
        @SerializedName(PROP_CURRENT_SCREEN) val screen: String
    ) : AnalyticsEvent2(eventName = "$CLICK_SIGNUP_BUTTON_PREAMBLE $action")
}
