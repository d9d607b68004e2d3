/*
 * Holds a text-question send request with conversation, sender, recipient, message and question;
 * only clientMutationId defaults, to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SendTextQuestionMessageInput(
    val clientMutationId: Optional<String> = Optional.Absent,
    val conversationId: String,
    val fromUserId: String,
    val message: String,
    val textQuestion: ChatTextQuestionInput,
    val toUserId: String
)
