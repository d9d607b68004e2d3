package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * clientMutationId defaults to absent, which differs from sending an explicit null.
 */
data class RemoveChatParticipantsInput(
    val chatUserIds: List<String>,
    val clientMutationId: OptionalInput<String?> = AbsentOptional,
    val conversationId: String
)
