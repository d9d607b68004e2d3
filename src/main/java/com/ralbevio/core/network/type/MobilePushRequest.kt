package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so an omitted field stays distinct from one given a
 * value.
 */
data class MobilePushRequest(
  val messageId: OptionalInput<String> = AbsentOptional,
  val messageOverride: OptionalInput<String> = AbsentOptional,
  val notificationFreezeDuration: OptionalInput<String> = AbsentOptional,
  @Deprecated("")
  val OverrideSuppressionWindow: OptionalInput<String> = AbsentOptional,
  val attributes: OptionalInput<*> = AbsentOptional,
  val templates: OptionalInput<*> = AbsentOptional,
)
