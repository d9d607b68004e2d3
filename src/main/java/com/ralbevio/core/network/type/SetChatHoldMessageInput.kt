/*
 * Hold-message input; clientMutationId defaults to Absent, so it is omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SetChatHoldMessageInput(val clientMutationId: Optional<String> = Optional.Absent, val conversationId: String, val message: String)
