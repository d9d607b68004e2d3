/*
 * Only clientMutationId can be left out, defaulting to Optional.Absent; the four plain string
 * fields must always be passed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreateChannelInput(
    val clientMutationId: Optional<String?> = Optional.Absent,
    val fromUserId: String,
    val message: String,
    val name: String,
    val toUserId: String,
)
