package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so callers can name only the fields they set.
 */
data class ConversationMetadataInput(
  val serviceDeliveryID: s0<String?> = q0_2,
  val dODConversationID: s0<String?> = q0_2,
  val jarvisConversationID: s0<String?> = q0_2,
  val conversationType: s0<ConversationType?> = q0_2,
  val chatBotType: s0<ChatBotType?> = q0_2,
  val memberConversationIsAboutAccountID: s0<String?> = q0_2,
  val memberRelationship: s0<MemberRelationshipInput?> = q0_2,
  val requesterPreferredName: s0<String?> = q0_2,
  val primaryAccountID: s0<String?> = q0_2
)
