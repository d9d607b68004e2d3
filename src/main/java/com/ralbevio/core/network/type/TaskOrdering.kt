package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Calling TaskOrdering() with no arguments leaves lastUpdatedAt at Optional.Absent.
 */
data class TaskOrdering(
    val lastUpdatedAt: Optional<List<ConnectionOrdering>?> = Optional.Absent,
)
