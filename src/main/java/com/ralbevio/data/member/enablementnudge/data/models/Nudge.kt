/*
 * Internal serializable nudge content with actions, illustration and an optional Event.
 */
package com.ralbevio.data.member.enablementnudge.data.models

import kotlinx.serialization.Serializable

/**
 * Only id, message, primaryAction and title must appear when decoding.
 */
@Serializable
internal data class Nudge(
    val event: Event? = null,
    val id: String,
    val illustration: String? = null,
    val message: String,
    val primaryAction: Action,
    val secondaryAction: Action? = null,
    val title: String
)
