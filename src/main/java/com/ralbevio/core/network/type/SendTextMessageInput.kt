/*
 * Holds a text-message send request; clientMutationId defaults to Optional.Absent, so it is
 * omitted unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendTextMessageInput(
    val chatUserId: String,
    val clientMutationId: Optional<String> = Optional.Absent,
    val conversationId: String,
    val message: String
)
