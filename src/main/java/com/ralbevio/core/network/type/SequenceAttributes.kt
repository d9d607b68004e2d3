/*
 * questionsAttributes defaults to Optional.Absent, unlike Optional.Present(null); a present list
 * may hold null entries.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SequenceAttributes(
    val questionsAttributes: Optional<List<Question?>?> = Optional.Absent
)
