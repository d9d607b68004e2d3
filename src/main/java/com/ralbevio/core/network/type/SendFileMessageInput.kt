package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only clientMutationId and filename may be omitted; both then default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class SendFileMessageInput(
  val chatUserId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val conversationId: String,
  val fileUrl: String,
  val filename: Optional<String?> = Optional.Absent,
)
