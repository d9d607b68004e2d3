package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Calling TaskFilter() with no arguments leaves this one field at Optional.Absent.
 */
data class TaskFilter(
    val doNotUseNotARealField: Optional<Boolean?> = Optional.Absent,
)
