package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * value defaults to Optional.Absent, so it may be omitted when constructing.
 */
data class StringOption(
    val `value`: Optional<String?> = Optional.Absent
)
