package com.ralbevio.data.member.enablementnudge.domain.models

/** Whether nudges are on, and the intervals between them. */
data class EnablementNudgeCoreConfig(
    val isEnabled: Boolean,
    val interval: List<Int>?,
)
