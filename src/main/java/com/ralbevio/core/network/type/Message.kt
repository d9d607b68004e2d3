package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only what they need.
 */
data class Message(
            val user_type: Optional<String> = Optional.Absent,
            val message: Optional<String> = Optional.Absent,
            val timestamp: Optional<String> = Optional.Absent
        )
