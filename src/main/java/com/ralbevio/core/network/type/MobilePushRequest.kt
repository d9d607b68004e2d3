package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an omitted field stays distinct from one given a
 * value.
 */
data class MobilePushRequest(
  val messageId: Optional<String> = Optional.Absent,
  val messageOverride: Optional<MessageOverride?> = Optional.Absent,
  val notificationFreezeDuration: Optional<Int?> = Optional.Absent,
  @Deprecated("")
  val OverrideSuppressionWindow: Optional<Boolean?> = Optional.Absent,
  val attributes: Optional<*> = Optional.Absent,
  val templates: Optional<*> = Optional.Absent,
)
