/*
 * Holds the inputs for creating a service delivery for a conversation; six values must be given,
 * and only initialMessage defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class CreateServiceDeliveryForConversationInput(
  val conversationId: String,
  val intent: String,
  val initiatorMessagingUserId: String,
  val memberAccountId: String,
  val messageId: String,
  val isTransfer: Boolean,
  val initialMessage: Optional<String?> = Optional.Absent,
)
