package com.ralbevio.core.network.type

import api.AbsentOptional
import api.OptionalInput

/**
 * clientMutationId defaults to absent; conversationId and message must always be given.
 */
data class SetChatHoldMessageInput(val clientMutationId: OptionalInput<String> = AbsentOptional, val conversationId: String, val message: String)
