/*
 * Serializable nudge response; only enabled is required, while interval and nudges default to
 * null.
 */
package com.ralbevio.data.member.enablementnudge.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class EnablementNudgeResponse(
    val enabled: Boolean,
    val nudgeInterval: List<Int>? = null,
    val nudges: List<Nudge>? = null,
)
