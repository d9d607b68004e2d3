/*
 * Builds the text and option list for the disallowed-dependents screen from a dependents screen
 * action, and records the contact-us click as an analytics event. Callers get null rather than a
 * partial config when the screen data does not fit.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents

import analytics.Ampli
import analytics.Analytics
import analytics.AnalyticsEvent
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import workflow.ScreenAction
import workflow.ScreenInfo

class ClaimsSupportDisallowedDependentsViewModel : DefaultGRViewModel(true) {

    data class Config(
        val title: String,
        val body: String,
        val options: List<DisallowedDependentOption>
    )

    data class DisallowedDependentOption(
        val displayName: String,
        val subtitle: String?
    )

    /**
     * Returns null when the screen action is not a DependentsAction or when it has no exit screen;
     * otherwise the exit screen's header and text become title and body.
     */
    fun getConfigForScreenInfo(screen: ScreenInfo): Config? {
        (screen.screenAction as? ScreenAction.DependentsAction)?.let {
            val exitScreen = it.exitScreen ?: return null
            return Config(
                exitScreen.header,
                exitScreen.text,
                it.dependents.map { dependent ->
                    DisallowedDependentOption(displayName = dependent.displayName, subtitle = null)
                }
            )
        }
        return null
    }

    fun logContactUsEvent() {
        val ampli = Analytics.ampli
        val event = AnalyticsEvent()
        // The name contains a non-breaking space after "Intake", so an ordinary space here would
        // log a different event name.
        event.eventType = "Click Claims Support Intake\u00a0Contact Us Dependents Over 18"
        event.eventProperties = mutableMapOf()
        ampli.track(event)
        ampli.flush()
    }
}
