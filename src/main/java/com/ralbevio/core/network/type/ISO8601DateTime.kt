/*
 * Registers the ISO8601DateTime custom scalar with Apollo and maps it to the Kotlin type
 * kotlin.Any.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * An ISO8601 date timestamp.
 */
class ISO8601DateTime {
    companion object {
        val type = CustomScalarType(
            "ISO8601DateTime",
            "kotlin.Any"
        )
    }
}
