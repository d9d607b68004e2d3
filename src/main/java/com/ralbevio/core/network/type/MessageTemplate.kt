package com.ralbevio.core.network.type

import graphqlapi.AbsentOptional
import graphqlapi.OptionalInput

/**
 * id has no default and must always be given; brand may stay absent.
 */
data class MessageTemplate(
            val brand: OptionalInput<String> = AbsentOptional,
            val id: String
        )
