package com.ralbevio.data.member.enablementnudge.domain.models

/** One nudge to show: its kind, texts, actions and the analytics event sent when it is shown. */
data class EnablementNudgeItem(
    val id: EnablementNudgeItemType,
    val title: String,
    val message: String,
    val primaryAction: EnablementNudgeAction,
    val infoUrl: String?,
    val rawEvent: EnablementNudgeAnalyticsEvent?,
    val secondaryAction: EnablementNudgeAction?,
)
