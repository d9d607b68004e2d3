/*
 * Identifies a template by its required id, while brand stays Absent unless given.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class MessageTemplate(
            val brand: Optional<String> = Optional.Absent,
            val id: String
        )
