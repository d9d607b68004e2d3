package com.ralbevio.core.network.type

import graphqlapi.AbsentOptional
import graphqlapi.OptionalInput

/**
 * date is typed Any?, so nothing here checks the form of the value.
 */
data class MessagingAvailableQuery(
            val date: OptionalInput<Any?> = AbsentOptional
        )
