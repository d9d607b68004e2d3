package com.ralbevio.data.shared

import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import style.ButtonStyle

/**
 * Represents the data for a domain card button.
 *
 * @property action The action to be performed when the button is clicked.
 * @property label The label of the button.
 * @property properties The style of the button.
 */
data class DomainCardButton(
    val action: ScreenFlowControl,
    val label: String,
    val properties: ButtonStyle,
    val buttonEvent: DomainAnalyticsEvent
)
