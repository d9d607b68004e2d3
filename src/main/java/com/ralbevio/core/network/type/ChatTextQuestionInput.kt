package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Callers may omit maxLength, which then defaults to Optional.Absent.
 */
data class ChatTextQuestionInput(
    val maxLength: Optional<Int?> = Optional.Absent
)
