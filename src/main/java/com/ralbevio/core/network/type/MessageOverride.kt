package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * All three fields default to Optional.Absent, so any subset may be set.
 */
data class MessageOverride(
            val messageText: Optional<String> = Optional.Absent,
            val title: Optional<String> = Optional.Absent,
            val subtitle: Optional<String> = Optional.Absent
        )
