package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only accountId is required. Both focus-area fields default to Optional.Absent.
 */
data class CoachingConversationInput(
    val accountId: String,
    val initialFocusAreas: Optional<List<String?>?> = Optional.Absent,
    val initialFocusAreaIds: Optional<List<Any?>?> = Optional.Absent,
)
