package com.ralbevio.data.member.enablementnudge.domain.models

/** An analytics event named by the nudge configuration, with its properties. */
data class EnablementNudgeAnalyticsEvent(
    val event: String,
    val type: String?,
    val value: Map<String, String>?,
)
