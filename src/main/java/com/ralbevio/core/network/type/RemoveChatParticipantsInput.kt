/*
 * Both lists and conversation are required, and clientMutationId stays Absent, so it is omitted,
 * unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class RemoveChatParticipantsInput(
    val chatUserIds: List<String>,
    val clientMutationId: Optional<String?> = Optional.Absent,
    val conversationId: String
)
