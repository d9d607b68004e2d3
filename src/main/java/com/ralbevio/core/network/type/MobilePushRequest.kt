package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so an omitted field stays distinct from one given a
 * value.
 */
data class MobilePushRequest(
  val messageId: OptionalInput<String> = AbsentOptional,
  val messageOverride: OptionalInput<MessageOverride?> = AbsentOptional,
  val notificationFreezeDuration: OptionalInput<Int?> = AbsentOptional,
  @Deprecated("")
  val OverrideSuppressionWindow: OptionalInput<Boolean?> = AbsentOptional,
  val attributes: OptionalInput<*> = AbsentOptional,
  val templates: OptionalInput<*> = AbsentOptional,
)
