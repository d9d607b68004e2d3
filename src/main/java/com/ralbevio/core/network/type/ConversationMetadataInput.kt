package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers can name only the fields they set.
 */
data class ConversationMetadataInput(
  val serviceDeliveryID: Optional<String?> = Optional.Absent,
  val dODConversationID: Optional<String?> = Optional.Absent,
  val jarvisConversationID: Optional<String?> = Optional.Absent,
  val conversationType: Optional<ConversationType?> = Optional.Absent,
  val chatBotType: Optional<ChatBotType?> = Optional.Absent,
  val memberConversationIsAboutAccountID: Optional<String?> = Optional.Absent,
  val memberRelationship: Optional<MemberRelationshipInput?> = Optional.Absent,
  val requesterPreferredName: Optional<String?> = Optional.Absent,
  val primaryAccountID: Optional<String?> = Optional.Absent
)
