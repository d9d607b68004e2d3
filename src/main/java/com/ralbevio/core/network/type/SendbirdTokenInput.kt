/*
 * Its only field, clientMutationId, defaults to Optional.Absent, so a default instance sets
 * nothing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendbirdTokenInput(
    val clientMutationId: Optional<String> = Optional.Absent
)
