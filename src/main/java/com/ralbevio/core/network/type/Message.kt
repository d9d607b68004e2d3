package com.ralbevio.core.network.type

import graphqlapi.AbsentOptional
import graphqlapi.OptionalInput

/**
 * Every field defaults to AbsentOptional, so callers set only what they need.
 */
data class Message(
            val user_type: OptionalInput<String> = AbsentOptional,
            val message: OptionalInput<String> = AbsentOptional,
            val timestamp: OptionalInput<String> = AbsentOptional
        )
