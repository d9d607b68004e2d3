package com.ralbevio.data.member.enablementnudge.domain.models

/** A nudge's button: its title, the analytics event it sends and what it does. */
data class EnablementNudgeAction(
    val title: String,
    val rawEvent: EnablementNudgeAnalyticsEvent?,
    val buttonType: EnablementNudgeActionType?,
)
