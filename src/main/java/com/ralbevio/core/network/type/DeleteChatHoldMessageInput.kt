/*
 * conversationId is required, while clientMutationId defaults to Absent and is then left out of
 * the request.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class DeleteChatHoldMessageInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val conversationId: String
)
