/*
 * Has a single optional date field typed Any?, which stays Absent unless the caller sets it.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class MessagingAvailableQuery(
            val date: Optional<Any?> = Optional.Absent
        )
