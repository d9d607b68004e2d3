package com.ralbevio.core.network.type

import graphqlapi.AbsentOptional
import graphqlapi.OptionalInput

/**
 * All three fields default to AbsentOptional, so any subset may be set.
 */
data class MessageOverride(
            val messageText: OptionalInput<String> = AbsentOptional,
            val title: OptionalInput<String> = AbsentOptional,
            val subtitle: OptionalInput<String> = AbsentOptional
        )
