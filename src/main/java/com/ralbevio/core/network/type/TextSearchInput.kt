package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * text has no default and must be given. minimumTextScore may be left out, since it defaults to
 * Optional.Absent.
 */
data class TextSearchInput(
    val minimumTextScore: Optional<Any?> = Optional.Absent,
    val text: String
)
