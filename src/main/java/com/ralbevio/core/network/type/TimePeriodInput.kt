package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * startAt is required. endAt may be left out, since it defaults to Optional.Absent. Both are typed Any.
 */
data class TimePeriodInput(
    val startAt: Any,
    val endAt: Optional<Any?> = Optional.Absent
)
