package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Fields that default to q0_2.a may be left out; createdBy, title and participants must always be
 * given.
 */
@StabilityInferred(parameters = 0)
data class CreateMessagingConversationInput(
  val createdBy: UserIdentifierForMessagingInput,
  val title: String,
  val tags: s0<List<String>?> = q0_2.a,
  val description: s0<String?> = q0_2.a,
  val participants: List<UserIdentifierForMessagingInput>,
  val metadata: s0<ConversationMetadataInput?> = q0_2.a,
  val idempotencyKey: s0<String?> = q0_2.a,
)
