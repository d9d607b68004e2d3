package com.ralbevio.grandrounds.data.model.directions

import kotlinx.serialization.Serializable

/**
 * A measured value (a duration in seconds) with its text for display.
 */
@Serializable
data class Info(
    val text: String? = null,
    val value: Long? = null,
)
